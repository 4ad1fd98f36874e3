/*
 * Starts reporter monitoring as a cache cleanup task: first JvmMonitoringAppWorker with its
 * flag-gated workers, then the analytics bridge subscription, both tied to the same scope
 * provider.
 */
package com.uber.reporter

import logging.Logger
import app.wiring.CacheCleanupTask
import com.uber.autodispose.ScopeProvider

class MonitoringAppWorker(private val reporterPayloadJvmMonitoringAppWorker: JvmMonitoringAppWorker,
    private val internalReporterEventToFirebaseWorker: ReporterAnalyticsBridge
) :
    CacheCleanupTask {

    override fun start(scopeProvider: ScopeProvider) {
        Logger.tag("ur_heart_beat").debug("ReporterPayloadMonitoringAppWorker started")
        reporterPayloadJvmMonitoringAppWorker.start(scopeProvider)
        internalReporterEventToFirebaseWorker.subscribe(scopeProvider)
    }
}
