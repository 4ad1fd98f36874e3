/*
 * Entry point that delegates to AnalyticsRelay's companion factory, because the relay's
 * constructor is private.
 */
package com.zalrilix.analytics.core

import app.reporter.SchedulerConfig

object AnalyticsRelayFactory {

    fun create(schedulerProvider: SchedulerConfig, monitoring: XpHelperHolder): AnalyticsRelay {
        return AnalyticsRelay.create(schedulerProvider, monitoring)
    }
}
