/*
 * Dependencies the background worker side needs: disk store, reporter config, notifier,
 * application and analytics tracker, one accessor each.
 */
package com.uber.reporter;

import android.app.Application;

import com.zalrilix.analytics.core.AnalyticsTracker;
import disk.DiskStore;
import app.reporter.events.ReporterNotifier;

public interface ReporterWorkerComponent {
    DiskStore getDiskStore();
    ReporterConfigProvider getConfig();
    ReporterNotifier getDeviceInfo();
    Application getApplication();
    AnalyticsTracker analyticsClient();
}
