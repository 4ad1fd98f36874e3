package com.uber.reporter.model.internal

import analytics.AnalyticsEvent

/**
 * Like PublishingAnalyticsData, but it holds an AnalyticsEvent and has no session.
 */
data class PublishingHealthData(
        val meta: MetaTime.MetaPojo,
        val data: AnalyticsEvent,
        val tags: Set<String>?
)
