/*
 * Turns the shared message stream into experiment timing deltas. Only experiment-log messages pass
 * the filter, their JSON data is parsed into an ExperimentLog and paired with the message's meta
 * timestamp, and that pair is reduced to a key and a time difference.
 */
package com.uber.reporter.xp_log

import com.uber.reporter.DefaultMessageStream
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.model.MetaContract
import com.uber.reporter.model.data.ExperimentLog
import com.uber.reporter.model.internal.Message
import com.uber.reporter.model.internal.MessageTypePriority
import io.reactivex.Observable
import com.google.gson.JsonElement

class ExperimentLogStreaming(
  private val messageStream: DefaultMessageStream
) {
  fun observeDeltas(): Observable<ExperimentLogDelta> {
    return messageStream.messages()
      .filter {
        it.messageType == MessageTypePriority.EXPERIMENT_LOG
      }.map(::toRawLog)
      .map(::computeDelta)
  }

  /**
   * The delta is message time minus the log's first timestamp, so an expMs of 5000 with a
   * firstLogTimestamp of 3000 gives 2000.
   */
  private fun computeDelta(e: RawExperimentLog): ExperimentLogDelta {
    return ExperimentLogDelta(
      key = e.data.experimentKey(),
      delta = e.expMs - e.data.firstLogTimestamp()
    )
  }

  private fun toRawLog(message: Message): RawExperimentLog {
    return RawExperimentLog(
      data = parseLog(message.data),
      expMs = readTimestamp(message)
    )
  }

  private fun parseLog(event: JsonElement): ExperimentLog {
    return ReporterGsonHolder.getGson().fromJson(event, ExperimentLog::class.java)
  }

  companion object {
    private fun readTimestamp(message: Message): Long {
      val meta: MetaContract? = message.meta
      // With no meta the time is 0, so the delta becomes the negated first timestamp.
      return if (meta == null) 0L else meta.timeMs
    }
  }
}
