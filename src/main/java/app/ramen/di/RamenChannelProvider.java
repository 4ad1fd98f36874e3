package app.ramen.di;

import android.app.Application;

import app.flavor.AppInfo;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.networking.params.RamenParameters;

import auth.AuthProvider;
import batching.BatchingConfig;
import bop.r_2;
import bop.w_2;
import cronet.CronetClientOptions;
import lifecycle.AppLifecycleProvider;
import networking.failover.FailoverFlags;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import registration.RegistrationEnforcement;
import time.Clock;

import com.google.common.base.Optional;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.StreamgateConfig;

import java.util.Set;

import lm.x_2;

/**
 * Provides a RamenChannel by reading all eighteen providers on each call and delegating to
 * RamenChannelModule.createChannel. No instance is cached here.
 */
public final class RamenChannelProvider implements bmh.d_2 {
    /**
     * Field names do not describe what the fields hold, so go by their types. For example,
     * optionsProvider holds FailoverFlags, sessionProvider the Clock and configProvider the
     * AppLifecycleProvider.
     */
    private final bmv.a_2<Application> applicationProvider;
    private final bmv.a_2<Set<w_2>> interceptorsProvider;
    private final bmv.a_2<FailoverFlags> optionsProvider;
    private final bmv.a_2<bop.g_2> requestFactoryProvider;
    private final bmv.a_2<Optional<RegistrationEnforcement>> optionalAuthProvider;
    private final bmv.a_2<AuthProvider> authProvider;
    private final bmv.a_2<x_2<w_2>> interceptorListProvider;
    private final bmv.a_2<AppInfo> featureProvider;
    private final bmv.a_2<r_2> callbackProvider;
    private final bmv.a_2<RamenParameters> parametersProvider;
    private final bmv.a_2<AppLifecycleProvider> configProvider;
    private final bmv.a_2<BatchingConfig> batchProvider;
    private final bmv.a_2<ConnectionStrategy> retryProvider;
    private final bmv.a_2<Clock> sessionProvider;
    private final bmv.a_2<Optional<StreamgateConfig>> optionalConfigProvider;
    private final bmv.a_2<Optional<CronetClientOptions>> optionalRequestProvider;
    private final bmv.a_2<RealtimeClient<CarrierEarningsData>> messageSinkProvider;
    private final bmv.a_2<NetworkPerformanceInterceptor> interceptorFactoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Parameter order mirrors createChannel: application, lifecycle provider, clock, auth
     * provider, interceptor set, app info, performance interceptor, failover flags, diagnostic
     * interceptors, message sink, streamgate config, connection strategy and Cronet options,
     * followed by the remaining four in the same sequence.
     */
    public RamenChannelProvider(bmv.a_2<Application> provider, bmv.a_2<AppLifecycleProvider> provider2, bmv.a_2<Clock> provider3, bmv.a_2<AuthProvider> provider4, bmv.a_2<Set<w_2>> provider5, bmv.a_2<AppInfo> provider6, bmv.a_2<NetworkPerformanceInterceptor> provider7, bmv.a_2<FailoverFlags> provider8, bmv.a_2<x_2<w_2>> provider9, bmv.a_2<RealtimeClient<CarrierEarningsData>> provider10, bmv.a_2<Optional<StreamgateConfig>> provider11, bmv.a_2<ConnectionStrategy> provider12, bmv.a_2<Optional<CronetClientOptions>> provider13, bmv.a_2<bop.g_2> provider14, bmv.a_2<r_2> provider15, bmv.a_2<Optional<RegistrationEnforcement>> provider16, bmv.a_2<BatchingConfig> provider17, bmv.a_2<RamenParameters> provider18) {
        this.applicationProvider = provider;
        this.configProvider = provider2;
        this.sessionProvider = provider3;
        this.authProvider = provider4;
        this.interceptorsProvider = provider5;
        this.featureProvider = provider6;
        this.interceptorFactoryProvider = provider7;
        this.optionsProvider = provider8;
        this.interceptorListProvider = provider9;
        this.messageSinkProvider = provider10;
        this.optionalConfigProvider = provider11;
        this.retryProvider = provider12;
        this.optionalRequestProvider = provider13;
        this.requestFactoryProvider = provider14;
        this.callbackProvider = provider15;
        this.optionalAuthProvider = provider16;
        this.batchProvider = provider17;
        this.parametersProvider = provider18;
    }

    public RamenChannel provide() {
        // Each provider is called anew on every invocation, in createChannel's argument order.
        return provideChannel(this.applicationProvider.get(), this.configProvider.get(), this.sessionProvider.get(), this.authProvider.get(), this.interceptorsProvider.get(), this.featureProvider.get(), this.interceptorFactoryProvider.get(), this.optionsProvider.get(), this.interceptorListProvider.get(), this.messageSinkProvider.get(), this.optionalConfigProvider.get(), this.retryProvider.get(), this.optionalRequestProvider.get(), this.requestFactoryProvider.get(), this.callbackProvider.get(), this.optionalAuthProvider.get(), this.batchProvider.get(), this.parametersProvider.get());
    }

    public static RamenChannelProvider create(bmv.a_2<Application> provider, bmv.a_2<AppLifecycleProvider> provider2, bmv.a_2<Clock> provider3, bmv.a_2<AuthProvider> provider4, bmv.a_2<Set<w_2>> provider5, bmv.a_2<AppInfo> provider6, bmv.a_2<NetworkPerformanceInterceptor> provider7, bmv.a_2<FailoverFlags> provider8, bmv.a_2<x_2<w_2>> provider9, bmv.a_2<RealtimeClient<CarrierEarningsData>> provider10, bmv.a_2<Optional<StreamgateConfig>> provider11, bmv.a_2<ConnectionStrategy> provider12, bmv.a_2<Optional<CronetClientOptions>> provider13, bmv.a_2<bop.g_2> provider14, bmv.a_2<r_2> provider15, bmv.a_2<Optional<RegistrationEnforcement>> provider16, bmv.a_2<BatchingConfig> provider17, bmv.a_2<RamenParameters> provider18) {
        return new RamenChannelProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
    }

    /**
     * Parameter names here do not match their types. context is the lifecycle provider, config the
     * Clock, clock the AuthProvider and failoverFlags the diagnostic interceptors. Values pass
     * straight through in createChannel's order, so rely on position and type, never on the names.
     */
    public static RamenChannel provideChannel(Application application, AppLifecycleProvider context, Clock config, AuthProvider clock, Set<w_2> registrationProvider, AppInfo strategyProvider, NetworkPerformanceInterceptor interceptors, FailoverFlags diagnosticInterceptors, x_2<w_2> failoverFlags, RealtimeClient<CarrierEarningsData> connectionStrategy, Optional<StreamgateConfig> streamgateConfig, ConnectionStrategy batchingStrategy, Optional<CronetClientOptions> connectionConfig, bop.g_2 authProvider, r_2 messageSink, Optional<RegistrationEnforcement> connectionStrategy2, BatchingConfig cronetClientOptions, RamenParameters enforcement) {
        return bmh.f_2.b(RamenChannelModule.createChannel(application, context, config, clock, registrationProvider, strategyProvider, interceptors, diagnosticInterceptors, failoverFlags, connectionStrategy, streamgateConfig, batchingStrategy, connectionConfig, authProvider, messageSink, connectionStrategy2, cronetClientOptions, enforcement));
    }
}
