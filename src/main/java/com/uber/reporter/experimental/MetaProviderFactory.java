/*
 * Dependency-injection factory that builds an ExecutorProvider from an injected
 * ReporterConfigProvider. get and provideInstance resolve the config provider at each call, so
 * every call creates a fresh instance. The static provide method does the same construction for
 * callers that already hold the config.
 */
package com.uber.reporter.experimental;

import com.uber.reporter.ReporterConfigProvider;

public final class MetaProviderFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<ReporterConfigProvider> configProviderProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public MetaProviderFactory(javax.inject.Provider<ReporterConfigProvider> configProviderProvider) {
        this.configProviderProvider = configProviderProvider;
    }

    public ExecutorProvider provideInstance() {
        return provide(configProviderProvider.get());
    }

    public static MetaProviderFactory create(javax.inject.Provider<ReporterConfigProvider> configProviderProvider) {
        return new MetaProviderFactory(configProviderProvider);
    }

    public static ExecutorProvider provide(ReporterConfigProvider configProvider) {
        return new ExecutorProvider(configProvider);
    }
}
