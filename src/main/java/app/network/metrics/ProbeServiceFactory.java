/*
 * Dagger factory that supplies a ProbeRunnerFactory built from a NetworkPerformanceInterceptor, an
 * OkHttp EventListener and optional Cronet client options. The three providers are read afresh on
 * each provide call and handed to serviceOf, which calls
 * NetworkProbeFactory.INSTANCE.createNetworkClient and rejects a null result. ProbeClientFactory
 * takes a ProbeRunnerFactory of this same type as one of its inputs.
 */
package app.network.metrics;

import app.grpc.tracing.NetworkPerformanceInterceptor;
import com.google.common.base.Optional;
import com.uber.network.probe.service.ProbeRunnerFactory;

/**
 * Field names do not follow their contents: configProvider holds the interceptor, clientProvider
 * the EventListener, and cacheProvider the Optional.
 */
public final class ProbeServiceFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Optional<cronet.CronetClientOptions>> cacheProvider;
    private final javax.inject.Provider<okhttp3.EventListener> clientProvider;
    private final javax.inject.Provider<NetworkPerformanceInterceptor> configProvider;

    /**
     * The argument order is interceptor, EventListener, Optional. Keep it in step with the constructor
     * and serviceOf.
     */
    public static ProbeServiceFactory create(javax.inject.Provider<NetworkPerformanceInterceptor> provider, javax.inject.Provider<okhttp3.EventListener> provider2, javax.inject.Provider<Optional<cronet.CronetClientOptions>> provider3) {
        return new ProbeServiceFactory(provider, provider2, provider3);
    }

    public static ProbeRunnerFactory serviceOf(NetworkPerformanceInterceptor networkPerformanceInterceptor, okhttp3.EventListener eventListener, Optional<cronet.CronetClientOptions> optional) {
        // The Optional may be absent and is passed on as received; a null from createNetworkClient
        // makes checkNotNullFromProvides throw a NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProbeFactory.INSTANCE.createNetworkClient(networkPerformanceInterceptor, eventListener, optional));
    }

    public ProbeRunnerFactory provide() {
        // Reads the providers in interceptor, EventListener, Optional order to line up with the
        // serviceOf parameters.
        return serviceOf(this.configProvider.get(), this.clientProvider.get(), this.cacheProvider.get());
    }

    public ProbeServiceFactory(javax.inject.Provider<NetworkPerformanceInterceptor> provider, javax.inject.Provider<okhttp3.EventListener> provider2, javax.inject.Provider<Optional<cronet.CronetClientOptions>> provider3) {
        this.configProvider = provider;
        this.clientProvider = provider2;
        this.cacheProvider = provider3;
    }

    @Override
    public Object get() {
        return provide();
    }
}
