/*
 * Dependency contract listing what a reporter component hands out: configuration, application,
 * analytics tracker and stream-related collaborators. Several accessor names differ from their
 * return types (retryPolicy returns a ReporterStream, getDeviceInfo a ReporterNotifier), so go by
 * the types.
 */
package com.uber.reporter;

import android.app.Application;

import com.zalrilix.analytics.core.AnalyticsTracker;
import app.reporter.events.ReporterNotifier;
import app.reporter.ReporterIdentifiers;
import app.reporter.SchedulerConfig;
import reporter.stream.ReporterStream;

public interface ReporterComponent2 {
    ReporterStream retryPolicy();
    ReporterConfigProvider getConfig();
    ReporterIdentifiers featureFlags();
    ReporterNotifier getDeviceInfo();
    Application getApplication();
    AnalyticsTracker analyticsClient();
    SchedulerConfig getNetworkStatus();

    DefaultMessageStream cacheStore();
}
