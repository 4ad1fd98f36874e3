package app.splits.analytics

import splitanalytics.SessionLogger
import splitanalytics.SplitType
import app.evnotra.log
import tracing.ManualTracerManager
import performance.PerformanceClock
import java.util.concurrent.ConcurrentHashMap

/**
 * Pairs start and finish calls by session id and split name.
 */
class SplitTracer(
  private val manualTracerManagerDef: ManualTracerManager,
  private val performanceClock: PerformanceClock
) : SessionLogger {

  // Key -> Split install start time
  private val activeTraces = ConcurrentHashMap<String, Long>()

  /**
   * Starts a trace for each of the given [splits] in the session [sessionId].
   */
  override fun startTracing(sessionId: Int, splits: List<String>) {
    for (split in splits) {
      val key = traceKey(sessionId, split)
      // Starting the same split twice in a session overwrites the earlier start time.
      activeTraces[key] = performanceClock.now()
    }
    log("$splits [sessionId: $sessionId] Split tracing started.")
  }

  /**
   * Finish existing traces for each of the given [splits] by [sessionId].
   * Record the duration by using [manualTracerManagerDef] to trace each split installation.
   */
  override fun finishTracing(sessionId: Int, splits: List<String>, splitType: SplitType) {
    for (split in splits) {
      val key = traceKey(sessionId, split)
      // Removal makes finish one-shot: a split never started, already finished or reset records
      // nothing.
      activeTraces.remove(key)?.let { startTime ->
        manualTracerManagerDef.createTracer("SPLIT_TRACE").run {
          tag("SPLIT_TYPE", splitType.name)
          tag("SPLIT_NAME", split)
          // Starting from the stored time makes the duration span startTracing to now.
          start(startTime)
          stop(performanceClock.now())
          log("[$split] [splitType: $splitType] [sessionId: $sessionId] Split tracing finished successfully in ${durationMicros()} μs.")
        }
      }
    }
  }

  /**
   * Removes [splits] by [sessionId] from a trace collection.
   */
  override fun resetTracing(sessionId: Int, splits: List<String>) {
    for (split in splits) {
      activeTraces.remove(traceKey(sessionId, split))
    }
    log("$splits [sessionId: $sessionId] Split tracing reset.")
  }

  /**
   * Session 7 with split "maps" gives the key "7_maps".
   */
  private fun traceKey(sessionId: Int, split: String) = "${sessionId}_$split"
}
