/*
 * Dagger factory that turns CallParams into a ProbeConfig via
 * NetworkProbeFactory.INSTANCE.createConfig; get delegates to provide, which feeds resultOf the
 * value taken from its provider.
 */
package app.network.metrics;

import app.networking.params.CallParams;
import app.probe.model.ProbeConfig;

/**
 * Builds a ProbeConfig from CallParams. provide() asks the provider again on every call, so
 * nothing is cached here.
 */
public final class ProbeResultFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<CallParams> resultProvider;

    public static ProbeResultFactory create(javax.inject.Provider<CallParams> provider) {
        return new ProbeResultFactory(provider);
    }

    public static ProbeConfig resultOf(CallParams callParams) {
        // checkNotNullFromProvides throws a NullPointerException when createConfig returns null,
        // rather than returning that null to whoever requested a ProbeConfig.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProbeFactory.INSTANCE.createConfig(callParams));
    }

    public ProbeConfig provide() {
        return resultOf(this.resultProvider.get());
    }

    public ProbeResultFactory(javax.inject.Provider<CallParams> provider) {
        this.resultProvider = provider;
    }

    @Override
    public Object get() {
        return provide();
    }
}
