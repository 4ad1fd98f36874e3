package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.FlipFloppedAnalyticsEvent

/**
 * Internal event wrapping a Flipflopped event.
 *
 * @property event FlipFloppedAnalyticsEvent flipflopped interface.
 */
data class FlipFloppedAnalyticsInternalEvent(override val event: FlipFloppedAnalyticsEvent) :
    ReporterInternalEvent()
