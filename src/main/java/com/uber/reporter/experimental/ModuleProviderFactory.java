package com.uber.reporter.experimental;

import app.reporter.component.ExtendedDependencies;
import delivery.DeliveryExecutor;

public final class ModuleProviderFactory implements bmh.d_2 {

    private final bmv.a_2<ExtendedDependencies> dependenciesProvider;

    @Override
    public Object get() {
        return provideInstance();
    }

    public ModuleProviderFactory(bmv.a_2<ExtendedDependencies> dependenciesProvider) {
        this.dependenciesProvider = dependenciesProvider;
    }

    /**
     * The dependencies are pulled from the provider on every call, not cached.
     */
    public DeliveryExecutor provideInstance() {
        return provide(dependenciesProvider.get());
    }

    public static ModuleProviderFactory create(bmv.a_2<ExtendedDependencies> dependenciesProvider) {
        return new ModuleProviderFactory(dependenciesProvider);
    }

    public static DeliveryExecutor provide(ExtendedDependencies dependencies) {
        // Each call asks MessageRemotePipelineProvider for a pipeline built from the given
        // dependencies.
        return bmh.f_2.b(MessageRemotePipelineProvider.INSTANCE.createPipeline(dependencies));
    }
}
