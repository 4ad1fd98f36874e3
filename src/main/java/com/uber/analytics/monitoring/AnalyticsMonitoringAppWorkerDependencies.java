/*
 * Declares what the analytics monitoring worker scope takes from its parent: an Application, an
 * AppEventStream, a MessageQueue3, a SchedulerConfig and a ReporterNotifier.
 */
package com.uber.analytics.monitoring;

import android.app.Application;

import com.uber.app.lifecycle.event.AppEventStream;
import com.uber.reporter.MessageQueue3;

import app.reporter.events.ReporterNotifier;

import app.reporter.SchedulerConfig;

public interface AnalyticsMonitoringAppWorkerDependencies {

    Application getApplication();

    AppEventStream getLifecycleEvents();

    MessageQueue3 getReporterConfig();

    SchedulerConfig getNetworkStatus();

    ReporterNotifier getDeviceInfo();

}
