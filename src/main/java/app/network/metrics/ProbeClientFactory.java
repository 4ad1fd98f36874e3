package app.network.metrics;

import com.uber.network.probe.service.ProbeRunnerFactory;

/**
 * Builds a ProbeClient from an arr.a_2 and a ProbeRunnerFactory.
 */
public final class ProbeClientFactory implements bmh.d_2 {
    private final javax.inject.Provider<arr.a_2> clientProvider;
    private final javax.inject.Provider<ProbeRunnerFactory> serviceProvider;

    public static ProbeClientFactory create(javax.inject.Provider<arr.a_2> provider, javax.inject.Provider<ProbeRunnerFactory> provider2) {
        return new ProbeClientFactory(provider, provider2);
    }

    public static ProbeClient clientOf(arr.a_2 clock, ProbeRunnerFactory probeRunnerFactory) {
        return bmh.f_2.b(NetworkProbeFactory.INSTANCE.createCallService(clock, probeRunnerFactory));
    }

    /**
     * Both providers are read on every call, in field order, and each call builds a new client
     * through NetworkProbeFactory.
     */
    public ProbeClient provide() {
        return clientOf(this.clientProvider.get(), this.serviceProvider.get());
    }

    public ProbeClientFactory(javax.inject.Provider<arr.a_2> provider, javax.inject.Provider<ProbeRunnerFactory> provider2) {
        this.clientProvider = provider;
        this.serviceProvider = provider2;
    }

    @Override
    public Object get() {
        return provide();
    }
}
