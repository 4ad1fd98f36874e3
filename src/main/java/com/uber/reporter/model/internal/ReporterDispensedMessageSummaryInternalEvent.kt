/*
 * Wraps a ReporterDispensedMessageSummaryEvent as a ReporterInternalEvent; as a data class,
 * equality follows the wrapped event.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterDispensedMessageSummaryEvent

data class ReporterDispensedMessageSummaryInternalEvent(
  override val event: ReporterDispensedMessageSummaryEvent
) : ReporterInternalEvent()
