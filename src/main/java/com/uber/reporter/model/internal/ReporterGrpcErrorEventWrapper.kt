/*
 * Wraps a ReporterGrpcErrorEvent so it can be handled as a ReporterInternalEvent.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcErrorEvent

data class ReporterGrpcErrorEventWrapper(
  override val event: ReporterGrpcErrorEvent
) : ReporterInternalEvent()
