package com.uber.reporter.model.internal

import analytics.AnalyticsEvent

/**
 * Wraps one [AnalyticsEvent]. Data class equality compares the wrapped event.
 */
data class RawJsonElement(val value: AnalyticsEvent)
