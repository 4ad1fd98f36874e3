/*
 * Dagger factory that supplies a ProbeClient. provide takes a Clock and a ProbeRunnerFactory from
 * the injected providers on every call, and clientOf passes them to
 * NetworkProbeFactory.INSTANCE.createCallService.
 */
package app.network.metrics;

import com.uber.network.probe.service.ProbeRunnerFactory;

/**
 * Builds a ProbeClient from a Clock and a ProbeRunnerFactory.
 */
public final class ProbeClientFactory implements dagger.internal.Factory {
    /**
     * Supplies the Clock despite the name; clientOf takes it as the first argument.
     */
    private final javax.inject.Provider<time.Clock> clientProvider;
    private final javax.inject.Provider<ProbeRunnerFactory> serviceProvider;

    public static ProbeClientFactory create(javax.inject.Provider<time.Clock> provider, javax.inject.Provider<ProbeRunnerFactory> provider2) {
        return new ProbeClientFactory(provider, provider2);
    }

    public static ProbeClient clientOf(time.Clock clock, ProbeRunnerFactory probeRunnerFactory) {
        // A null result from createCallService makes checkNotNullFromProvides throw a
        // NullPointerException instead of returning it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProbeFactory.INSTANCE.createCallService(clock, probeRunnerFactory));
    }

    public ProbeClient provide() {
        return clientOf(this.clientProvider.get(), this.serviceProvider.get());
    }

    public ProbeClientFactory(javax.inject.Provider<time.Clock> provider, javax.inject.Provider<ProbeRunnerFactory> provider2) {
        this.clientProvider = provider;
        this.serviceProvider = provider2;
    }

    @Override
    public Object get() {
        return provide();
    }
}
