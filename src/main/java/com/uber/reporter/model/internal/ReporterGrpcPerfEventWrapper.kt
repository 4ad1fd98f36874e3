/*
 * Wraps a ReporterGrpcPerfEvent so it can be handled as a ReporterInternalEvent.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcPerfEvent

data class ReporterGrpcPerfEventWrapper(
  override val event: ReporterGrpcPerfEvent
) : ReporterInternalEvent()
