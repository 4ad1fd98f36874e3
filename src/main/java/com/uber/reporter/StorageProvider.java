/*
 * Supplies a ConfigProvider made by ReporterProviders.factory.createConfigProvider from a
 * ConfigSource, null-checked so the graph never receives null.
 */
package com.uber.reporter;

import dagger.internal.Factory;
import javax.inject.Provider;
import reporterconfig.ConfigProvider;
import source.ConfigSource;

public final class StorageProvider implements Factory {

    private final Provider<ConfigSource> configSourceProvider;

    @Override
    public Object get() {
        return provide();
    }

    public StorageProvider(Provider<ConfigSource> provider) {
        this.configSourceProvider = provider;
    }

    /**
     * Resolves the ConfigSource on each call and dispatches to the ConfigSource overload of
     * create.
     */
    public ConfigProvider provide() {
        return create(this.configSourceProvider.get());
    }

    public static StorageProvider create(Provider<ConfigSource> provider) {
        return new StorageProvider(provider);
    }

    /**
     * Throws NullPointerException if createConfigProvider returns null.
     */
    public static ConfigProvider create(ConfigSource configSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterProviders.factory.createConfigProvider(configSource));
    }
}
