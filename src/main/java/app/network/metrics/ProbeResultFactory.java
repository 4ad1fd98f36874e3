package app.network.metrics;

import app.networking.params.CallParams;
import app.probe.model.ProbeResult;

/**
 * Builds a ProbeResult from CallParams. provide() asks the provider again on every call, so
 * nothing is cached here.
 */
public final class ProbeResultFactory implements bmh.d_2 {
    private final javax.inject.Provider<CallParams> resultProvider;

    public static ProbeResultFactory create(javax.inject.Provider<CallParams> provider) {
        return new ProbeResultFactory(provider);
    }

    public static ProbeResult resultOf(CallParams callParams) {
        return bmh.f_2.b(NetworkProbeFactory.INSTANCE.createConfig(callParams));
    }

    public ProbeResult provide() {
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
