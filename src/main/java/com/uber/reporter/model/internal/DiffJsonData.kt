package com.uber.reporter.model.internal

import json.AnalyticsEvent

/**
 * An analytics event tagged with a source string naming where it came from.
 */
data class DiffJsonData(
        val jsonElement: AnalyticsEvent,
        val source: String
)
