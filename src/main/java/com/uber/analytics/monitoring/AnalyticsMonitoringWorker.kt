package com.uber.analytics.monitoring

import com.uber.autodispose.ScopeProvider
import app.wiring.CacheCleanupTask

/**
 * App worker that starts the cold launch tracking and the enqueued analytics UUID manager.
 */
class AnalyticsMonitoringWorker internal constructor(
  private val uuidManager: LoggingConfigSource,
  private val launchTracker: ColdLaunchPersister
) : CacheCleanupTask {
  /**
   * Both parts share one scope provider; launch tracking is started before the UUID manager.
   */
  override fun start(scopeProvider: ScopeProvider) {
    startLaunchTracking(scopeProvider)
    startUuidManager(scopeProvider)
  }

  private fun startLaunchTracking(scopeProvider: ScopeProvider) =
    launchTracker.start(scopeProvider)

  private fun startUuidManager(scopeProvider: ScopeProvider) =
    uuidManager.bindScope(scopeProvider)
}
