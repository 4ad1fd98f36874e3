package com.uber.reporter.model.internal

import com.google.gson.JsonElement

/**
 * Like PublishingAnalyticsData, but it holds an JsonElement and has no session.
 */
data class PublishingHealthData(
        val meta: MetaTime.MetaPojo,
        val data: JsonElement,
        val tags: Set<String>?
)
