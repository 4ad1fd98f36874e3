package com.uber.reporter;

import com.zalrilix.analytics.core.PresidioAnalyticsReporter;
import lifecycle.AppLifecycleProvider;
import network.monitor.NetworkMonitorSource;

/**
 * dependencyProvider supplies the AppLifecycleProvider, workerProvider the NetworkMonitorSource,
 * and analyticsProvider the analytics reporter.
 */
public final class ReporterFactoryProvider implements bmh.d_2<AnalyticsStateReporter> {
    private final bmv.a_2<AppLifecycleProvider> dependencyProvider;
    private final bmv.a_2<NetworkMonitorSource> workerProvider;
    private final bmv.a_2<PresidioAnalyticsReporter> analyticsProvider;

    public ReporterFactoryProvider(bmv.a_2<AppLifecycleProvider> dependencyProvider, bmv.a_2<NetworkMonitorSource> workerProvider, bmv.a_2<PresidioAnalyticsReporter> analyticsProvider) {
        this.dependencyProvider = dependencyProvider;
        this.workerProvider = workerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AnalyticsStateReporter get() {
        // All three dependencies are fetched on every get(), and a new AnalyticsStateReporter is
        // built from them.
        return newInstance(dependencyProvider.get(), workerProvider.get(), analyticsProvider.get());
    }

    public static ReporterFactoryProvider of(bmv.a_2<AppLifecycleProvider> dependencyProvider, bmv.a_2<NetworkMonitorSource> workerProvider, bmv.a_2<PresidioAnalyticsReporter> analyticsProvider) {
        return new ReporterFactoryProvider(dependencyProvider, workerProvider, analyticsProvider);
    }

    /**
     * Arguments go in the constructor's order: lifecycle, network monitor, then analytics
     * reporter.
     */
    public static AnalyticsStateReporter newInstance(AppLifecycleProvider dependencyProvider, NetworkMonitorSource workerProvider, PresidioAnalyticsReporter analyticsProvider) {
        return new AnalyticsStateReporter(dependencyProvider, workerProvider, analyticsProvider);
    }
}
