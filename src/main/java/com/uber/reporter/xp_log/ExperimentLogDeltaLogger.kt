/*
 * Writes each experiment-log delta from the streaming source to the debug log as JSON, receiving
 * deltas on the configured observe scheduler.
 */
package com.uber.reporter.xp_log

import app.reporter.SchedulerConfig
import app.wiring.CacheCleanupTask
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.reporter.ReporterDebugLog
import com.uber.reporter.ReporterGsonHolder
import com.uber.reporter.LogCategory

class ExperimentLogDeltaLogger(
  private val experimentLogStreaming: ExperimentLogStreaming,
  private val schedulerProvider: SchedulerConfig
) : CacheCleanupTask {


  /**
   * The subscription is disposed by AutoDispose when the given scope ends, and each call adds
   * another subscription, so calling start twice in one scope logs every delta twice.
   */
  override fun start(scopeProvider: ScopeProvider) {
    experimentLogStreaming.observeDeltas()
      .observeOn(schedulerProvider.observeScheduler())
      .`as`(AutoDispose.autoDisposable(scopeProvider))
      .subscribe(::logDelta)
  }

  /**
   * Serializes the whole delta, key and value, with the shared Gson instance under the DEV
   * category.
   */
  private fun logDelta(delta: ExperimentLogDelta) {
    ReporterDebugLog.log(LogCategory.DEV, "xp_log_delta:%s", ReporterGsonHolder.getGson().toJson(delta))
  }
}
