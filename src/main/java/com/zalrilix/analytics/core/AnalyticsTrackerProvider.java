/*
 * Dagger factory that builds a DeviceConverter from four injected providers. Each get or provide
 * call pulls a fresh value from every provider and constructs a new DeviceConverter. Whether those
 * parts are shared therefore depends on how the providers are scoped. newInstance builds the same
 * object from ready values without going through providers.
 */
package com.zalrilix.analytics.core;

import com.uber.reporter.ReporterHelper;

import app.reporter.ReporterIdentifiers;

public final class AnalyticsTrackerProvider implements dagger.internal.Factory {

    private final javax.inject.Provider<ReporterIdentifiers> reporterProvider;
    private final javax.inject.Provider<AnalyticsContext> contextProvider;
    private final javax.inject.Provider<AnalyticsTracker> trackerProvider;
    private final javax.inject.Provider<ReporterHelper> configProvider;

    @Override
    public Object get() {
        // Returns Object because the raw Factory interface is implemented; callers that need the
        // concrete type use provide.
        return provide();
    }

    public DeviceConverter provide() {
        // Arguments are fetched in constructor order: identifiers, context, tracker, then config.
        return newInstance(this.reporterProvider.get(), this.contextProvider.get(), this.trackerProvider.get(), this.configProvider.get());
    }

    public static AnalyticsTrackerProvider create(javax.inject.Provider<ReporterIdentifiers> reporterProvider,
                                        javax.inject.Provider<AnalyticsContext> contextProvider,
                                        javax.inject.Provider<AnalyticsTracker> trackerProvider,
                                        javax.inject.Provider<ReporterHelper> configProvider) {
        // Only stores the providers; nothing is resolved until provide runs.
        return new AnalyticsTrackerProvider(reporterProvider, contextProvider, trackerProvider, configProvider);
    }

    public static DeviceConverter newInstance(ReporterIdentifiers reporter,
                                               AnalyticsContext context,
                                               AnalyticsTracker tracker,
                                               ReporterHelper config) {
        return new DeviceConverter(reporter, context, tracker, config);
    }

    public AnalyticsTrackerProvider(javax.inject.Provider<ReporterIdentifiers> reporterProvider,
                                    javax.inject.Provider<AnalyticsContext> contextProvider,
                                    javax.inject.Provider<AnalyticsTracker> trackerProvider,
                                    javax.inject.Provider<ReporterHelper> configProvider) {
        this.reporterProvider = reporterProvider;
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }
}
