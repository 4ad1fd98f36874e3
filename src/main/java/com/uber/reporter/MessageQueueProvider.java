/*
 * Builds a DefaultMessageStream from a SchedulerConfig and a ReporterConfigProvider through
 * ReporterProviders.factory.createMessageStream. provide() resolves both providers each time it is
 * called. provideValue applies Dagger's null check, so this factory never hands out null.
 */
package com.uber.reporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.reporter.SchedulerConfig;

public final class MessageQueueProvider implements Factory {

    private final Provider<SchedulerConfig> schedulerConfigProvider;

    private final Provider<ReporterConfigProvider> reporterConfigProviderProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Stores the providers only. SchedulerConfig comes first, matching provideValue and
     * createMessageStream.
     */
    public MessageQueueProvider(Provider<SchedulerConfig> provider, Provider<ReporterConfigProvider> provider2) {
        this.schedulerConfigProvider = provider;
        this.reporterConfigProviderProvider = provider2;
    }

    /**
     * There is no caching at this level.
     */
    public DefaultMessageStream provide() {
        return provideValue(this.schedulerConfigProvider.get(), this.reporterConfigProviderProvider.get());
    }

    public static MessageQueueProvider create(Provider<SchedulerConfig> provider, Provider<ReporterConfigProvider> provider2) {
        return new MessageQueueProvider(provider, provider2);
    }

    /**
     * Throws NullPointerException if createMessageStream returns null.
     */
    public static DefaultMessageStream provideValue(SchedulerConfig schedulerConfig, ReporterConfigProvider reporterConfigProvider) {
        return Preconditions.checkNotNullFromProvides(ReporterProviders.factory.createMessageStream(schedulerConfig, reporterConfigProvider));
    }
}
