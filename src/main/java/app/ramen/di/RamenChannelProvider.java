/*
 * Dagger factory for the RamenChannel. It holds eighteen providers, reads one value from each
 * whenever provide is called, and hands them to RamenChannelModule.createChannel, which builds the
 * channel. The constructor, create and provideChannel all take the same positional order, which
 * matches createChannel's parameters, while field and parameter names often describe something
 * else. Every provider is read on each call, including ones createChannel uses only conditionally,
 * such as the realtime client, which it wraps only when the endpoint flag is set.
 */
package app.ramen.di;

import android.app.Application;

import app.flavor.AppInfo;
import app.grpc.tracing.NetworkPerformanceInterceptor;
import app.networking.params.RamenParameters;

import util.path.ConnectivityChecker;
import api.ApiClient;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import cronet.CronetClientOptions;
import lifecycle.AppLifecycleProvider;
import failover.FailoverClient;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;
import registration.RegistrationEnforcement;
import time.Clock;

import com.google.common.base.Optional;
import com.zalrilix.network.ramen.ConnectionStrategy;
import com.zalrilix.network.ramen.RamenChannel;
import com.zalrilix.network.ramen.StreamgateConfig;

import java.util.Set;

import com.google.common.collect.ImmutableList;

public final class RamenChannelProvider implements dagger.internal.Factory {
    /**
     * Field names do not describe what the fields hold, so go by their types. For example,
     * optionsProvider holds FailoverClient, sessionProvider the Clock and configProvider the
     * AppLifecycleProvider.
     */
    private final javax.inject.Provider<Application> applicationProvider;
    private final javax.inject.Provider<Set<Interceptor>> interceptorsProvider;
    private final javax.inject.Provider<FailoverClient> optionsProvider;
    /**
     * Holds the okhttp CertificatePinner, taken from the fourteenth constructor argument.
     */
    private final javax.inject.Provider<okhttp3.CertificatePinner> requestFactoryProvider;
    /**
     * Holds the optional RegistrationEnforcement; createChannel applies it only when the ApiClient
     * also reports enforcement enabled.
     */
    private final javax.inject.Provider<Optional<RegistrationEnforcement>> optionalAuthProvider;
    /**
     * Holds the ConnectivityChecker that createChannel passes to the RamenChannel.Builder
     * constructor.
     */
    private final javax.inject.Provider<ConnectivityChecker> authProvider;
    /**
     * Holds the diagnostic interceptor list, which createChannel also reuses for the cronet
     * transport.
     */
    private final javax.inject.Provider<ImmutableList<Interceptor>> interceptorListProvider;
    /**
     * Holds AppInfo, whose debug flag helps decide whether the connection strategy is applied.
     */
    private final javax.inject.Provider<AppInfo> featureProvider;
    /**
     * Holds the okhttp EventListener, which is installed only under the same condition as the
     * connection strategy.
     */
    private final javax.inject.Provider<EventListener> callbackProvider;
    private final javax.inject.Provider<RamenParameters> parametersProvider;
    private final javax.inject.Provider<AppLifecycleProvider> configProvider;
    /**
     * Holds the ApiClient, which is consulted only for its enforcementEnabled flag.
     */
    private final javax.inject.Provider<ApiClient> batchProvider;
    /**
     * Holds the ConnectionStrategy handed to the builder under the failover, debug or strategy
     * condition.
     */
    private final javax.inject.Provider<ConnectionStrategy> retryProvider;
    private final javax.inject.Provider<Clock> sessionProvider;
    private final javax.inject.Provider<Optional<StreamgateConfig>> optionalConfigProvider;
    /**
     * Holds the optional Cronet client options; when they are present, a CronetTransport is
     * created from them.
     */
    private final javax.inject.Provider<Optional<CronetClientOptions>> optionalRequestProvider;
    /**
     * Holds the realtime client, which is wrapped in a StreamgateClient when the streamgate
     * endpoint is set.
     */
    private final javax.inject.Provider<RealtimeClient<CarrierEarningsData>> messageSinkProvider;
    /**
     * Holds the source of the task interceptor that is added under the failover, debug or strategy
     * condition.
     */
    private final javax.inject.Provider<NetworkPerformanceInterceptor> interceptorFactoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    /**
     * Each argument is stored in the field of matching type, and create forwards to this
     * constructor in the same order.
     */
    public RamenChannelProvider(javax.inject.Provider<Application> provider, javax.inject.Provider<AppLifecycleProvider> provider2, javax.inject.Provider<Clock> provider3, javax.inject.Provider<ConnectivityChecker> provider4, javax.inject.Provider<Set<Interceptor>> provider5, javax.inject.Provider<AppInfo> provider6, javax.inject.Provider<NetworkPerformanceInterceptor> provider7, javax.inject.Provider<FailoverClient> provider8, javax.inject.Provider<ImmutableList<Interceptor>> provider9, javax.inject.Provider<RealtimeClient<CarrierEarningsData>> provider10, javax.inject.Provider<Optional<StreamgateConfig>> provider11, javax.inject.Provider<ConnectionStrategy> provider12, javax.inject.Provider<Optional<CronetClientOptions>> provider13, javax.inject.Provider<okhttp3.CertificatePinner> provider14, javax.inject.Provider<EventListener> provider15, javax.inject.Provider<Optional<RegistrationEnforcement>> provider16, javax.inject.Provider<ApiClient> provider17, javax.inject.Provider<RamenParameters> provider18) {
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
        // Reads all eighteen providers from left to right before passing them on, so a provider
        // that throws aborts the call before createChannel runs.
        return provideChannel(this.applicationProvider.get(), this.configProvider.get(), this.sessionProvider.get(), this.authProvider.get(), this.interceptorsProvider.get(), this.featureProvider.get(), this.interceptorFactoryProvider.get(), this.optionsProvider.get(), this.interceptorListProvider.get(), this.messageSinkProvider.get(), this.optionalConfigProvider.get(), this.retryProvider.get(), this.optionalRequestProvider.get(), this.requestFactoryProvider.get(), this.callbackProvider.get(), this.optionalAuthProvider.get(), this.batchProvider.get(), this.parametersProvider.get());
    }

    public static RamenChannelProvider create(javax.inject.Provider<Application> provider, javax.inject.Provider<AppLifecycleProvider> provider2, javax.inject.Provider<Clock> provider3, javax.inject.Provider<ConnectivityChecker> provider4, javax.inject.Provider<Set<Interceptor>> provider5, javax.inject.Provider<AppInfo> provider6, javax.inject.Provider<NetworkPerformanceInterceptor> provider7, javax.inject.Provider<FailoverClient> provider8, javax.inject.Provider<ImmutableList<Interceptor>> provider9, javax.inject.Provider<RealtimeClient<CarrierEarningsData>> provider10, javax.inject.Provider<Optional<StreamgateConfig>> provider11, javax.inject.Provider<ConnectionStrategy> provider12, javax.inject.Provider<Optional<CronetClientOptions>> provider13, javax.inject.Provider<okhttp3.CertificatePinner> provider14, javax.inject.Provider<EventListener> provider15, javax.inject.Provider<Optional<RegistrationEnforcement>> provider16, javax.inject.Provider<ApiClient> provider17, javax.inject.Provider<RamenParameters> provider18) {
        return new RamenChannelProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18);
    }

    /**
     * Parameter names here do not match their types. context is the lifecycle provider, config the
     * Clock, clock the ConnectivityChecker and failoverFlags the diagnostic interceptors. Values pass
     * straight through in createChannel's order, so rely on position and type, never on the names.
     */
    public static RamenChannel provideChannel(Application application, AppLifecycleProvider context, Clock config, ConnectivityChecker clock, Set<Interceptor> registrationProvider, AppInfo strategyProvider, NetworkPerformanceInterceptor interceptors, FailoverClient diagnosticInterceptors, ImmutableList<Interceptor> failoverFlags, RealtimeClient<CarrierEarningsData> connectionStrategy, Optional<StreamgateConfig> streamgateConfig, ConnectionStrategy batchingStrategy, Optional<CronetClientOptions> connectionConfig, okhttp3.CertificatePinner authProvider, EventListener messageSink, Optional<RegistrationEnforcement> connectionStrategy2, ApiClient cronetClientOptions, RamenParameters enforcement) {
        // Further mismatches: registrationProvider is the interceptor set, strategyProvider the
        // AppInfo, interceptors the NetworkPerformanceInterceptor, diagnosticInterceptors the
        // FailoverClient, connectionStrategy the RealtimeClient, batchingStrategy the
        // ConnectionStrategy, connectionConfig the cronet options, authProvider the
        // CertificatePinner, messageSink the EventListener, connectionStrategy2 the registration
        // enforcement, cronetClientOptions the ApiClient and enforcement the RamenParameters.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RamenChannelModule.createChannel(application, context, config, clock, registrationProvider, strategyProvider, interceptors, diagnosticInterceptors, failoverFlags, connectionStrategy, streamgateConfig, batchingStrategy, connectionConfig, authProvider, messageSink, connectionStrategy2, cronetClientOptions, enforcement));
    }
}
