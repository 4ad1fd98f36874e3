/*
 * Wraps a ReporterFirebaseHttpErrorEvent as a ReporterInternalEvent; data class equality compares
 * the wrapped event.
 */
package com.uber.reporter.model.internal

import com.uber.platform.analytics.libraries.foundations.reporter.ReporterFirebaseHttpErrorEvent

data class ReporterFirebaseHttpErrorInternalEvent(
  override val event: ReporterFirebaseHttpErrorEvent
) : ReporterInternalEvent()
