package app.network.metrics;

import app.grpc.tracing.NetworkPerformanceInterceptor;
import com.google.common.base.Optional;
import com.uber.network.probe.service.ProbeRunnerFactory;

/**
 * Field names do not follow their contents: configProvider holds the interceptor, clientProvider
 * the bop.r_2, and cacheProvider the Optional.
 */
public final class ProbeServiceFactory implements bmh.d_2 {
    private final javax.inject.Provider<Optional<bci.f_2>> cacheProvider;
    private final javax.inject.Provider<bop.r_2> clientProvider;
    private final javax.inject.Provider<NetworkPerformanceInterceptor> configProvider;

    /**
     * The argument order is interceptor, bop.r_2, Optional. Keep it in step with the constructor
     * and serviceOf.
     */
    public static ProbeServiceFactory create(javax.inject.Provider<NetworkPerformanceInterceptor> provider, javax.inject.Provider<bop.r_2> provider2, javax.inject.Provider<Optional<bci.f_2>> provider3) {
        return new ProbeServiceFactory(provider, provider2, provider3);
    }

    public static ProbeRunnerFactory serviceOf(NetworkPerformanceInterceptor networkPerformanceInterceptor, bop.r_2 eventListener, Optional<bci.f_2> optional) {
        return bmh.f_2.b(NetworkProbeFactory.INSTANCE.createNetworkClient(networkPerformanceInterceptor, eventListener, optional));
    }

    public ProbeRunnerFactory provide() {
        return serviceOf(this.configProvider.get(), this.clientProvider.get(), this.cacheProvider.get());
    }

    public ProbeServiceFactory(javax.inject.Provider<NetworkPerformanceInterceptor> provider, javax.inject.Provider<bop.r_2> provider2, javax.inject.Provider<Optional<bci.f_2>> provider3) {
        this.configProvider = provider;
        this.clientProvider = provider2;
        this.cacheProvider = provider3;
    }

    @Override
    public Object get() {
        return provide();
    }
}
