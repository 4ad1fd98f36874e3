/*
 * Dagger factory that supplies CallParams by reading the ParameterProvider from its provider on
 * every provide call and passing it to NetworkProbeFactory.INSTANCE.createParameters.
 */
package app.network.metrics;

import app.networking.params.CallParams;
import app.parameters2.ParameterProvider;

public final class ProbeConfigFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ParameterProvider> configProvider;

    public static ProbeConfigFactory create(javax.inject.Provider<ParameterProvider> provider) {
        return new ProbeConfigFactory(provider);
    }

    public static CallParams configOf(ParameterProvider parameterProvider) {
        // checkNotNullFromProvides throws a NullPointerException when createParameters returns
        // null, so provide and get never yield null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProbeFactory.INSTANCE.createParameters(parameterProvider));
    }

    public CallParams provide() {
        return configOf(this.configProvider.get());
    }

    public ProbeConfigFactory(javax.inject.Provider<ParameterProvider> provider) {
        this.configProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }
}
