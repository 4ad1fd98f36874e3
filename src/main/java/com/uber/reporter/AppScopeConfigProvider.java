/*
 * Supplies an AppScopeConfig by resolving a ReporterConfigProvider and passing it to
 * ReporterProviders.factory.createAppScopeConfig, with Dagger's null check applied to the result.
 */
package com.uber.reporter;

import com.uber.reporter.model.internal.AppScopeConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppScopeConfigProvider implements Factory {

    private final Provider<ReporterConfigProvider> reporterConfigProviderProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AppScopeConfigProvider(Provider<ReporterConfigProvider> provider) {
        this.reporterConfigProviderProvider = provider;
    }

    /**
     * Resolves the provider again on each call, because nothing is cached at this level.
     */
    public AppScopeConfig provide() {
        return provideValue(this.reporterConfigProviderProvider.get());
    }

    public static AppScopeConfigProvider create(Provider<ReporterConfigProvider> provider) {
        return new AppScopeConfigProvider(provider);
    }

    /**
     * Throws NullPointerException if createAppScopeConfig returns null.
     */
    public static AppScopeConfig provideValue(ReporterConfigProvider reporterConfigProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterProviders.factory.createAppScopeConfig(reporterConfigProvider));
    }
}
