/*
 * Dagger factory for AnalyticsStateReporter: each get pulls the app lifecycle provider, the
 * network monitor source and the analytics reporter from their providers and passes them to the
 * constructor in that order. No instance is cached, so each get yields a new reporter.
 */
package com.uber.reporter;

import com.zalrilix.analytics.core.PresidioAnalyticsReporter;
import lifecycle.AppLifecycleProvider;
import network.monitor.NetworkMonitorSource;

public final class ReporterFactoryProvider implements dagger.internal.Factory<AnalyticsStateReporter> {
    /**
     * The field names do not match the types: dependencyProvider supplies the lifecycle provider
     * and workerProvider the network monitor source.
     */
    private final javax.inject.Provider<AppLifecycleProvider> dependencyProvider;
    private final javax.inject.Provider<NetworkMonitorSource> workerProvider;
    private final javax.inject.Provider<PresidioAnalyticsReporter> analyticsProvider;

    public ReporterFactoryProvider(javax.inject.Provider<AppLifecycleProvider> dependencyProvider, javax.inject.Provider<NetworkMonitorSource> workerProvider, javax.inject.Provider<PresidioAnalyticsReporter> analyticsProvider) {
        this.dependencyProvider = dependencyProvider;
        this.workerProvider = workerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AnalyticsStateReporter get() {
        return newInstance(dependencyProvider.get(), workerProvider.get(), analyticsProvider.get());
    }

    public static ReporterFactoryProvider of(javax.inject.Provider<AppLifecycleProvider> dependencyProvider, javax.inject.Provider<NetworkMonitorSource> workerProvider, javax.inject.Provider<PresidioAnalyticsReporter> analyticsProvider) {
        return new ReporterFactoryProvider(dependencyProvider, workerProvider, analyticsProvider);
    }

    /**
     * Passes the arguments in lifecycle, network monitor, analytics order.
     */
    public static AnalyticsStateReporter newInstance(AppLifecycleProvider dependencyProvider, NetworkMonitorSource workerProvider, PresidioAnalyticsReporter analyticsProvider) {
        return new AnalyticsStateReporter(dependencyProvider, workerProvider, analyticsProvider);
    }
}
