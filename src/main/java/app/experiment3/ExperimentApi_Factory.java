package app.experiment3;

import inject.InstanceFactory;
import inject.NullChecks;
import providers.ValueProvider;
import com.zalrilix.experiment.network.ExperimentApi;

import retrofit2.Retrofit;

/**
 * An implementation of {@link InstanceFactory} that builds an instance of {@link ExperimentApi}.
 */
public final class ExperimentApi_Factory implements InstanceFactory<ExperimentApi> {

    @Override
    public ExperimentApi get() {
        return newInstance();
    }


    private final ValueProvider<Retrofit> retrofitProvider;

    public ExperimentApi_Factory(ValueProvider<Retrofit> retrofitProvider) {

        this.retrofitProvider = retrofitProvider;
    }



    /**
     * Resolves Retrofit on every call and creates a new API implementation each time. Nothing is
     * cached here.
     */
    public ExperimentApi newInstance() {

        // The result of "get()" from the provider is passed to "provideExperimentApi".
        return provideExperimentApi(retrofitProvider.get());
    }



    public static ExperimentApi_Factory create(ValueProvider<Retrofit> retrofitProvider) {
        return new ExperimentApi_Factory(retrofitProvider);
    }



    /**
     * The result of {@link ExperimentModule#provideExperimentApi(Retrofit)} is checked to be non-null.
     */
    public static ExperimentApi provideExperimentApi(Retrofit retrofitProvider) {
        return NullChecks.checkNotNull(ExperimentModule.provideExperimentApi(retrofitProvider));
    }

}
