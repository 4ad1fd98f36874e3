/*
 * Supplies a ReporterExperimentConfig built by ReporterProviders.factory.createExperimentConfig
 * from a ParameterProvider, which is resolved on every provide() call.
 */
package com.uber.reporter;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.parameters2.ParameterProvider;

public final class WorkerProvider implements Factory {

    private final Provider<ParameterProvider> parameterProviderProvider;

    @Override
    public Object get() {
        return provide();
    }

    public WorkerProvider(Provider<ParameterProvider> provider) {
        this.parameterProviderProvider = provider;
    }

    /**
     * Dispatches to the ParameterProvider overload of create, not the one taking a Provider.
     */
    public ReporterExperimentConfig provide() {
        return create(this.parameterProviderProvider.get());
    }

    public static WorkerProvider create(Provider<ParameterProvider> provider) {
        return new WorkerProvider(provider);
    }

    /**
     * Null-checks the module result, so a null config throws NullPointerException when injected.
     */
    public static ReporterExperimentConfig create(ParameterProvider parameterProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ReporterProviders.factory.createExperimentConfig(parameterProvider));
    }
}
