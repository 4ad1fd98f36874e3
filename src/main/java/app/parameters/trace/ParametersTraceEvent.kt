/*
 * Pairs a trace event with a request id and an elapsed-realtime creation timestamp.
 */
package app.parameters.trace

import android.os.SystemClock

data class ParametersTraceEvent(
  val parametersTrace: TraceEvent,
  val requestUuid: String = "",
  val timeStamp: Long = SystemClock.elapsedRealtime(),
)
