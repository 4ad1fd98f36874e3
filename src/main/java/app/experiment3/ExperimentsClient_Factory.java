/*
 * Creates a new CachedExperiments from a CachedExperiments.ExperimentProvider and a
 * ParameterProvider, through ExperimentModule.provideExperimentsClient, which only calls the
 * constructor. The object returned here has not had initialize called on it.
 * ExperimentModule.provideExperimentSyncer performs that step separately on a CachedExperiments it
 * is given.
 */
package app.experiment3;

import app.experiment2.CachedExperiments;
import app.parameters2.ParameterProvider;
import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;

/**
 * An implementation of {@link InstanceFactory} for the {@link CachedExperiments}.
 */
public final class ExperimentsClient_Factory implements InstanceFactory<CachedExperiments> {

    @Override
    public CachedExperiments get() {
        return newInstance();
    }


    private final ValueProvider<CachedExperiments.ExperimentProvider> builderProvider;
    private final ValueProvider<ParameterProvider> settingsProvider;

    /**
     * Parameter order, builder then settings, matches provideExperimentsClient and create().
     */
    public ExperimentsClient_Factory(
            ValueProvider<CachedExperiments.ExperimentProvider> builderProvider,
            ValueProvider<ParameterProvider> settingsProvider) {

        this.builderProvider = builderProvider;
        this.settingsProvider = settingsProvider;
    }


    /**
     * Both providers are read on every call, so each call yields a distinct CachedExperiments that
     * has not yet been initialised.
     */
    public CachedExperiments newInstance() {

        // The result of "get()" from the providers is passed to "provideExperimentsClient".
        return provideExperimentsClient(builderProvider.get(), settingsProvider.get());
    }



    public static ExperimentsClient_Factory create(
            ValueProvider<CachedExperiments.ExperimentProvider> builderProvider,
            ValueProvider<ParameterProvider> settingsProvider) {
        return new ExperimentsClient_Factory(builderProvider, settingsProvider);
    }



    /**
     * The result of {@link ExperimentModule#provideExperimentsClient(CachedExperiments.ExperimentProvider, ParameterProvider)}
     * is checked to be non-null.
     */
    public static CachedExperiments provideExperimentsClient(CachedExperiments.ExperimentProvider builderProvider, ParameterProvider settingsProvider) {
        return NullChecks.checkNotNull(ExperimentModule.provideExperimentsClient(builderProvider, settingsProvider));
    }

}
