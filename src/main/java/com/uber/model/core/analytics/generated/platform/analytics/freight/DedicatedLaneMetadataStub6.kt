/*
 * Wraps a receiver as a zero-argument function that returns RankingAnalytics.Companion.stub(). The
 * receiver is cast on each invoke, so a receiver of another type throws ClassCastException.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import kotlin.jvm.internal.FunctionReference

internal class DedicatedLaneMetadataStub6(receiver: Any) : FunctionReference(0, receiver, RankingAnalytics.Companion::class.java, "stub", "stub()Lcom/uber/model/core/analytics/generated/platform/analytics/freight/RankingAnalytics;", 0), Function0<Any?> {
    override fun invoke(): RankingAnalytics {
        return (receiver as RankingAnalytics.Companion).stub()
    }
}
