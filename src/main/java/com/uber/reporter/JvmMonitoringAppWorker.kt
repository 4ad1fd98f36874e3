/*
 * Starts the reporter's monitoring pieces under one scope when this cleanup task starts. Two
 * workers run only when their provider flags are on, while the event forwarder and the source
 * monitoring worker always start. Flags are read once here, so turning one on later has no effect
 * until start runs again.
 */
package com.uber.reporter

import logging.Logger
import app.wiring.CacheCleanupTask
import com.uber.autodispose.ScopeProvider

class JvmMonitoringAppWorker(private val unifiedReporterXpHelper: ReporterConfigProvider, private val topMessageIdentifierFrequencyWorker: TopMessageIdentifierFrequencyWorker, private val reporterPayloadMetaMonitoringWorker: MetaMonitoringWorker, private val reporterPayloadSourceMonitoringWorker: ReporterMonitoringWorker, private val reporterInternalAnalyticsEventWorker: ReporterEventForwarder) : CacheCleanupTask {

    override fun start(scopeProvider: ScopeProvider) {
        Logger.debug("ReporterPayloadJvmMonitoringAppWorker started")
        if (isJvmMonitoringEnabled()) {
            reporterPayloadMetaMonitoringWorker.start(scopeProvider)
        }
        if (unifiedReporterXpHelper.isTopMessageIdentifierMonitoringEnabled()) {
            topMessageIdentifierFrequencyWorker.start(scopeProvider)
        }
        // These two calls are not gated by any flag.
        reporterInternalAnalyticsEventWorker.subscribe(scopeProvider)
        reporterPayloadSourceMonitoringWorker.start(scopeProvider)
    }

    private fun isJvmMonitoringEnabled(): Boolean {
        return unifiedReporterXpHelper.isPayloadMetaMonitoringEnabled()
    }
}
