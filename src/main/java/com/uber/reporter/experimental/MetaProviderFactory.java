package com.uber.reporter.experimental;

import com.uber.reporter.ReporterConfigProvider;

public final class MetaProviderFactory implements bmh.d_2 {

    private final bmv.a_2<ReporterConfigProvider> configProviderProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public MetaProviderFactory(bmv.a_2<ReporterConfigProvider> configProviderProvider) {
        this.configProviderProvider = configProviderProvider;
    }

    /**
     * Fetches the config provider on each call and wraps it in a new ExecutorProvider, so every
     * call returns a distinct instance.
     */
    public ExecutorProvider provideInstance() {
        return provide(configProviderProvider.get());
    }

    public static MetaProviderFactory create(bmv.a_2<ReporterConfigProvider> configProviderProvider) {
        return new MetaProviderFactory(configProviderProvider);
    }

    public static ExecutorProvider provide(ReporterConfigProvider configProvider) {
        return new ExecutorProvider(configProvider);
    }
}
