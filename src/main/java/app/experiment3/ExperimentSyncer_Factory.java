/*
 * Readies a CachedExperiments through ExperimentModule.provideExperimentSyncer, which calls
 * initialize on it with a ParameterProvider and the registry's observeExperiments() stream, then
 * returns that same object. The CachedExperiments itself comes from another provider, so this
 * factory adds wiring rather than creating a new instance. Each get() calls initialize again on
 * whatever the processor provider returns.
 */
package app.experiment3;

import app.experiment2.CachedExperiments;
import app.experiment2.ExperimentRegistry;
import app.parameters2.ParameterProvider;
import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;

/**
 * An implementation of {@link InstanceFactory} that builds the synced {@link CachedExperiments}.
 */
public final class ExperimentSyncer_Factory implements InstanceFactory<CachedExperiments> {

    @Override
    public CachedExperiments get() {
        return newInstance();
    }


    private final ValueProvider<ExperimentRegistry> storeProvider;
    private final ValueProvider<ParameterProvider> clientProvider;
    private final ValueProvider<CachedExperiments> processorProvider;

    /**
     * Constructor order is processor, client, registry, while the fields are declared in the
     * reverse order. create() and provideExperimentSyncer share the constructor order.
     */
    public ExperimentSyncer_Factory(
            ValueProvider<CachedExperiments> processorProvider,
            ValueProvider<ParameterProvider> clientProvider,
            ValueProvider<ExperimentRegistry> storeProvider) {

        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.processorProvider = processorProvider;
    }



    /**
     * The registry provider is read here, and observeExperiments() is called on its result inside
     * the module, so the registry must be obtainable at this point.
     */
    public CachedExperiments newInstance() {

        // The result of "get()" from the providers is passed to "provideExperimentSyncer".
        return provideExperimentSyncer(processorProvider.get(), clientProvider.get(), storeProvider.get());
    }



    public static ExperimentSyncer_Factory create(
            ValueProvider<CachedExperiments> processorProvider,
            ValueProvider<ParameterProvider> clientProvider,
            ValueProvider<ExperimentRegistry> storeProvider) {

        return new ExperimentSyncer_Factory(processorProvider, clientProvider, storeProvider);
    }



    /**
     * The result of {@link ExperimentModule#provideExperimentSyncer(CachedExperiments, ParameterProvider, ExperimentRegistry)}
     * is checked to be non-null.
     */
    public static CachedExperiments provideExperimentSyncer(
            CachedExperiments ExperimentProvider,
            ParameterProvider clientProvider,
            ExperimentRegistry storeProvider) {
        return NullChecks.checkNotNull(
                ExperimentModule.provideExperimentSyncer(
                        ExperimentProvider,
                        clientProvider,
                        storeProvider));
    }

}
