package com.uber.reporter.model.internal

import analytics.AnalyticsEvent

/**
 * tags is nullable, so consumers must handle null apart from an empty set.
 */
data class InboundingEvent(
    val type: MessageTypePriority,
    val sealedData: AnalyticsEvent,
    val tags: Set<String>?,
    val highPriority: Boolean,
    val eventTime: TimePair,
)
