/*
 * Wraps a ReporterDtoCappedEvent so it can be handled as a ReporterInternalEvent.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDtoCappedEvent

data class ReporterDtoCappedInternalEvent(
  override val event: ReporterDtoCappedEvent
) : ReporterInternalEvent()
