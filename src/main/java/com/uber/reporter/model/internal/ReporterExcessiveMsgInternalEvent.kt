/*
 * Wraps a ReporterExcessiveMsgStatsEvent, exposed as the overridden event property, as a
 * ReporterInternalEvent.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterExcessiveMsgStatsEvent

data class ReporterExcessiveMsgInternalEvent(
  override val event: ReporterExcessiveMsgStatsEvent
) : ReporterInternalEvent()
