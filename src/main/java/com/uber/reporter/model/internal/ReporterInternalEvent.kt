/*
 * Sealed root of reporter internal events; each subtype exposes its wrapped Event2 as event.
 */
package com.uber.reporter.model.internal

import app.analytics4.Event2

sealed class ReporterInternalEvent {
  abstract val event: Event2
}
