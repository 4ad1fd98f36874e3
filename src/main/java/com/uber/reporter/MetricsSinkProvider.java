/*
 * Produces a MetricsSink from a SchedulerConfig and a RelayStreamFactory by calling
 * ReporterProviders.factory.createMetricsSink. provide() resolves both providers on every call.
 * provideValue wraps the result in Dagger's null check, so a null sink throws a
 * NullPointerException at injection time.
 */
package com.uber.reporter;

import com.uber.analytics.reporter.core.MetricsSink;
import dagger.internal.Factory;
import app.reporter.events.RelayStreamFactory;
import javax.inject.Provider;
import app.reporter.SchedulerConfig;

public final class MetricsSinkProvider implements Factory {

    private final Provider<SchedulerConfig> schedulerConfigProvider;

    private final Provider<RelayStreamFactory> relayStreamFactoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Only stores the providers. The argument order, scheduler config then stream factory, matches
     * provideValue.
     */
    public MetricsSinkProvider(Provider<SchedulerConfig> provider, Provider<RelayStreamFactory> provider2) {
        this.schedulerConfigProvider = provider;
        this.relayStreamFactoryProvider = provider2;
    }

    public MetricsSink provide() {
        return provideValue(this.schedulerConfigProvider.get(), this.relayStreamFactoryProvider.get());
    }

    public static MetricsSinkProvider create(Provider<SchedulerConfig> provider, Provider<RelayStreamFactory> provider2) {
        return new MetricsSinkProvider(provider, provider2);
    }

    /**
     * Returns the module's MetricsSink unchanged once it passes the null check.
     */
    public static MetricsSink provideValue(SchedulerConfig schedulerConfig, RelayStreamFactory relayStreamFactory) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterProviders.factory.createMetricsSink(schedulerConfig, relayStreamFactory));
    }
}
