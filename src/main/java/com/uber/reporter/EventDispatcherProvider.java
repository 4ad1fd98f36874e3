/*
 * Builds an InternalStateManager from a RelayStreamFactory and a ReporterConfigProvider by calling
 * ReporterModule.createSerializer. provide() fetches both inputs from their providers on each
 * call. provideValue null-checks the module's result, so a null return fails with a
 * NullPointerException rather than being injected.
 */
package com.uber.reporter;

import dagger.internal.Factory;
import app.reporter.events.RelayStreamFactory;
import javax.inject.Provider;
import persistence.InternalStateManager;

public final class EventDispatcherProvider implements Factory {

    private final Provider<RelayStreamFactory> relayStreamFactoryProvider;

    private final Provider<ReporterConfigProvider> reporterConfigProviderProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Keeps the providers unresolved; both inputs are requested only when provide() runs.
     */
    public EventDispatcherProvider(Provider<RelayStreamFactory> provider, Provider<ReporterConfigProvider> provider2) {
        this.relayStreamFactoryProvider = provider;
        this.reporterConfigProviderProvider = provider2;
    }

    public InternalStateManager provide() {
        return provideValue(this.relayStreamFactoryProvider.get(), this.reporterConfigProviderProvider.get());
    }

    public static EventDispatcherProvider create(Provider<RelayStreamFactory> provider, Provider<ReporterConfigProvider> provider2) {
        return new EventDispatcherProvider(provider, provider2);
    }

    /**
     * Argument order follows createSerializer: the stream factory first, the config provider
     * second.
     */
    public static InternalStateManager provideValue(RelayStreamFactory relayStreamFactory, ReporterConfigProvider reporterConfigProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterModule.createSerializer(relayStreamFactory, reporterConfigProvider));
    }
}
