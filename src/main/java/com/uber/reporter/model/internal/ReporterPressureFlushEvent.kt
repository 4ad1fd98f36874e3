/*
 * Wraps a PressureFlushEvent as a ReporterInternalEvent subtype for internal dispatch.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.PressureFlushEvent

data class ReporterPressureFlushEvent(override val event: PressureFlushEvent) : ReporterInternalEvent()
