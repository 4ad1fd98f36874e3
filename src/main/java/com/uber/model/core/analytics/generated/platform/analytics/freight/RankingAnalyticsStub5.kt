/*
 * Adapts a bound RankingAnalytics.Companion receiver into a zero-argument function that returns
 * the RankingAnalytics built by stub().
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class RankingAnalyticsStub5(
    receiver: Any
) : FunctionReferenceImpl(0, receiver, RankingAnalytics.Companion::class.java, "stub", "stub()Lcom/uber/model/core/analytics/generated/platform/analytics/freight/RankingAnalytics;", 0), Function0<Any?> {
    override fun invoke(): RankingAnalytics {
        // The receiver must be that companion, or the cast throws ClassCastException.
        return (receiver as RankingAnalytics.Companion).stub()
    }
}
