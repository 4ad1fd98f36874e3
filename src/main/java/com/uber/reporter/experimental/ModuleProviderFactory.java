/*
 * Dependency-injection factory that builds a DeliveryExecutor pipeline from injected
 * ExtendedDependencies through MessageRemotePipelineProvider.Companion.createPipeline. get
 * resolves the dependencies and builds a new pipeline on each call.
 */
package com.uber.reporter.experimental;

import app.reporter.component.ExtendedDependencies;
import delivery.DeliveryExecutor;

public final class ModuleProviderFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<ExtendedDependencies> dependenciesProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public ModuleProviderFactory(javax.inject.Provider<ExtendedDependencies> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    public DeliveryExecutor provideInstance() {
        return provide(dependenciesProvider.get());
    }

    public static ModuleProviderFactory create(javax.inject.Provider<ExtendedDependencies> dependenciesProvider) {
        return new ModuleProviderFactory(dependenciesProvider);
    }

    public static DeliveryExecutor provide(ExtendedDependencies dependencies) {
        // checkNotNullFromProvides throws when createPipeline returns null, so callers always
        // receive a non-null executor.
        return dagger.internal.Preconditions.checkNotNullFromProvides(MessageRemotePipelineProvider.Companion.createPipeline(dependencies));
    }
}
