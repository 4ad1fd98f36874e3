/*
 * Wraps a ReporterGrpcValidationEvent so it can be handled as a ReporterInternalEvent.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterGrpcValidationEvent

data class ReporterGrpcInvalidEvent(
  override val event: ReporterGrpcValidationEvent
) : ReporterInternalEvent()
