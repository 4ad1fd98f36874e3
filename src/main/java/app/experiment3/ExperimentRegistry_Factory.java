/*
 * Builds the base ExperimentRegistry through ExperimentModule.provideExperimentRegistry. That
 * method constructs the registry from the application, the persisted ExperimentState, the
 * ErrorCallback, the flag-tracking metadata and a fixed identifier string. It then registers
 * ExperimentFlags.FLAGS with addFlag and calls start() before returning the registry. Each get()
 * repeats all of this and returns a new, started registry.
 */
package app.experiment3;

import android.app.Application;

import app.experiment2.ExperimentRegistry;
import lazy.DaggerLazy;
import inject.InstanceFactory;
import inject.LazyProviders;
import inject.NullChecks;
import providers.ValueProvider;
import com.zalrilix.experiment.model.FlagTrackingMetadata;
import experiment.callbacks.ErrorCallback;
import experiment.state.ExperimentState;

/**
 * An implementation of {@link InstanceFactory} for the {@link ExperimentRegistry}.
 */
public final class ExperimentRegistry_Factory implements InstanceFactory<ExperimentRegistry> {

    @Override
    public ExperimentRegistry get() {
        return newInstance();
    }


    private final ValueProvider<Application> applicationProvider;
    private final ValueProvider<ExperimentState> storeProvider;
    private final ValueProvider<ErrorCallback> errorProvider;
    private final ValueProvider<FlagTrackingMetadata> flagTrackingMetadataProvider;


    /**
     * Parameter order (application, state, error, metadata) matches both provideExperimentRegistry
     * and create().
     */
    public ExperimentRegistry_Factory(
            ValueProvider<Application> applicationProvider,
            ValueProvider<ExperimentState> storeProvider,
            ValueProvider<ErrorCallback> errorProvider,
            ValueProvider<FlagTrackingMetadata> flagTrackingMetadataProvider) {

        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
        this.errorProvider = errorProvider;
        this.flagTrackingMetadataProvider = flagTrackingMetadataProvider;
    }



    /**
     * Unlike the other three providers, the metadata provider is not read here. It is wrapped by
     * LazyProviders.lazy into a DaggerLazy, so FlagTrackingMetadata is obtained only when the
     * registry asks for it.
     */
    public ExperimentRegistry newInstance() {

        // The metadata provider is passed lazily to "provideExperimentRegistry".
        return provideExperimentRegistry(applicationProvider.get(), storeProvider.get(), errorProvider.get(), LazyProviders.lazy(flagTrackingMetadataProvider));
    }



    public static ExperimentRegistry_Factory create(
            ValueProvider<Application> applicationProvider,
            ValueProvider<ExperimentState> storeProvider,
            ValueProvider<ErrorCallback> errorProvider,
            ValueProvider<FlagTrackingMetadata> flagTrackingMetadataProvider) {

        return new ExperimentRegistry_Factory(applicationProvider, storeProvider, errorProvider, flagTrackingMetadataProvider);
    }



    /**
     * The result of {@link ExperimentModule#provideExperimentRegistry(Application, ExperimentState, ErrorCallback, DaggerLazy)}
     * is checked to be non-null.
     */
    public static ExperimentRegistry provideExperimentRegistry(
            Application applicationProvider,
            ExperimentState storeProvider,
            ErrorCallback errorProvider,
            DaggerLazy<FlagTrackingMetadata> flagTrackingMetadataProvider) {

        // The registry returned is the same instance that start() was called on, after it passes
        // through NullChecks.checkNotNull.
        return NullChecks.checkNotNull(ExperimentModule.provideExperimentRegistry(applicationProvider, storeProvider, errorProvider, flagTrackingMetadataProvider));
    }
}
