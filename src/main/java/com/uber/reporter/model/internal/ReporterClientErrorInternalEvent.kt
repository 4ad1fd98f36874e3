/*
 * Wraps a ReporterClientErrorEvent so it can be handled as a ReporterInternalEvent.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterClientErrorEvent

data class ReporterClientErrorInternalEvent(
  override val event: ReporterClientErrorEvent
) : ReporterInternalEvent()
