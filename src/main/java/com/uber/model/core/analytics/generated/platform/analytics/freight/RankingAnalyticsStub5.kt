package com.uber.model.core.analytics.generated.platform.analytics.freight

import functions.Producer
import kotlin.jvm.internal.m_2

/**
 * Receiver must be RankingAnalytics's companion object, else invoke throws ClassCastException;
 * each call returns stub()'s result.
 */
private class RankingAnalyticsStub5(
    receiver: Any
) : m_2(0, receiver, RankingAnalytics.Companion::class.java, "stub", "stub()Lcom/uber/model/core/analytics/generated/platform/analytics/freight/RankingAnalytics;", 0), Producer<RankingAnalytics> {
    override fun invoke(): RankingAnalytics {
        return (receiver as RankingAnalytics.Companion).stub()
    }
}
