/*
 * Builds the Retrofit instance and the realtime clients layered on it. provideRetrofit wires
 * converters, call adapters and a call factory that defers to the OkHttpClient provider; a
 * RealtimeClientFactory then combines that Retrofit with a data source or transaction to make the
 * driver-state, carrier-earnings and payment-profile clients, and UfoClient and FulfillmentClient
 * wrap the first two.
 */
package com.zalrilix.presidio.freight.network;

import okhttp3.OkHttpClient;

import network.errors.ErrorWrappingCallAdapterFactory;

import clock.Clock;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoClient;
import com.uber.model.core.generated.rtapi.services.ufo.UfoDataTransactions;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.network.ramen.model.Message;

import app.network.OptionalBodyConverterFactory;

import driver.state.DriverDataTransactions;
import driver.state.DriverStateRelay;
import driver.state.DriverStateSink;
import driver.state.DriverStateSync;

import add.ErrorBodyReader;

import execution.ExecutionEngine;

import freight.locationtracking.FlushCompletableProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

import netcore.ProxyCall;

import com.google.gson.Gson;

import com.jakewharton.rxrelay2.PublishRelay;

import app.json.GsonResponseParser;

import app.payment.cache.PaymentProfileCacheable;

import app.payment.profiles.PaymentProfileStore;
import app.payment.profiles.PaymentProfilesHolder;
import app.payment.profiles.ProfileLoader;

import proxy.ProxyConfig;

import realtime.CarrierEarningsData;
import realtime.CarrierEarningsTransaction;
import realtime.DefaultRealtimeClientFactory;
import realtime.ErrorStream;
import realtime.RealtimeClient;
import realtime.RealtimeClientFactory;
import realtime.StateSyncTransaction;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rpc.RpcTransport;

import grpc.ServiceProxy;

public abstract class NetworkProviders {
    static Retrofit provideRetrofit(javax.inject.Provider<OkHttpClient> okHttpProvider, Gson gson, Optional<ProxyConfig> authConfig) {
        // Retrofit consults factories in the order added, so OptionalBodyConverterFactory gets the
        // first chance at each body before Gson, and ErrorWrappingCallAdapterFactory can claim a
        // return type before the RxJava 1 and RxJava 2 adapters, both created async.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(NetworkModule.provideBaseUrl()).addConverterFactory(OptionalBodyConverterFactory.create()).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(ErrorWrappingCallAdapterFactory.create()).addCallAdapterFactory(RxJavaCallAdapterFactory.createAsync()).addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync()).callFactory(request -> {
            // The OkHttpClient is taken from the provider inside each call, not when Retrofit is
            // built; when a ProxyConfig is present the OkHttp call is wrapped in a ProxyCall,
            // otherwise it is returned as is.
            if (authConfig.isPresent()) {
                return new ProxyCall(okHttpProvider.get().newCall(request), authConfig.get());
            }
            return okHttpProvider.get().newCall(request);
        });

        return builder.build();
    }

    static ServiceProxy createRpcServiceProxy(javax.inject.Provider<RpcTransport> service) {
        // The transport is resolved from its provider on each send, so the proxy can be built
        // before any RpcTransport has been obtained.
        ServiceProxy serviceProxy = new ServiceProxy((request, context) -> {
            return service.get().send(request, context);
        });

        return serviceProxy;
    }

    static FreightModelCortex provideFreightModelCortex() {
        return FreightModelCortex.create();
    }

    /**
     * The argument order flips here: DefaultRealtimeClientFactory takes the body reader before the
     * error stream.
     */
    static RealtimeClientFactory createRealtimeClientFactory(ErrorStream errorStream, ErrorBodyReader errorBodyReader) {
        return new DefaultRealtimeClientFactory(errorBodyReader, errorStream);
    }

    static ErrorStream provideUfoRequestFactory() {
        return ErrorStream.create();
    }

    static DriverStateSync createUfoDataSource(DriverStateRelay dataSourceFactory, Clock appClock) {
        return new DriverStateSync(dataSourceFactory, appClock);
    }

    /**
     * The error body reader is a GsonResponseParser built on the injected Gson.
     */
    static ErrorBodyReader provideUfoAdapter(Gson gson) {
        return GsonResponseParser.create(gson);
    }

    /**
     * Builds the driver-state realtime client from the DriverStateSync and Retrofit alone.
     */
    static RealtimeClient<DriverStateSink> provideUfoServiceClient(Retrofit retrofit, RealtimeClientFactory requestFactory, DriverStateSync dataSource) {
        return requestFactory.create(dataSource, retrofit);
    }

    /**
     * Returns a new CarrierEarningsTransaction on each call; it becomes the data source of the
     * carrier-earnings client.
     */
    static StateSyncTransaction<CarrierEarningsData> provideFulfillmentRequestFactory() {
        return new CarrierEarningsTransaction();
    }

    /**
     * Passes the ServiceProxy as a third argument; this is the only realtime client in this class
     * that receives one.
     */
    static RealtimeClient<CarrierEarningsData> provideFulfillmentServiceClient(Retrofit retrofit, RealtimeClientFactory requestFactory, StateSyncTransaction<CarrierEarningsData> dataSource, ServiceProxy rpcServiceProxy) {
        return requestFactory.create(dataSource, retrofit, rpcServiceProxy);
    }

    static DriverStateRelay createUfoDataSourceFactory() {
        return new DriverStateRelay();
    }

    static UfoDataTransactions<DriverStateSink> provideUfoTransactions() {
        return new DriverDataTransactions();
    }

    static UfoClient<DriverStateSink> provideUfoClient(RealtimeClient<DriverStateSink> ufoService, UfoDataTransactions<DriverStateSink> ufo) {
        return new UfoClient<>(ufoService, ufo);
    }

    static FulfillmentClient<CarrierEarningsData> provideFulfillmentClient(RealtimeClient<CarrierEarningsData> fulfillmentService) {
        return new FulfillmentClient<>(fulfillmentService);
    }

    /**
     * Passes the executor taken from the ExecutionEngine rather than the engine itself, with a
     * fixed true as the second argument.
     */
    static ProfileLoader createProfileLoader(Clock appClock, ExecutionEngine executionEngine, PaymentProfileStore paymentProfileStore, AnalyticsTracker analyticsHelper) {
        return ProfileLoader.create(appClock, true, executionEngine.getExecutor(), paymentProfileStore, analyticsHelper);
    }

    static PaymentProfileStore createProfileStore(LegacyKeyValueStore kvStore, PaymentProfilesHolder paymentProfilesHolder, AnalyticsTracker analyticsHelper) {
        return new PaymentProfileStore(kvStore, paymentProfilesHolder, analyticsHelper);
    }

    /**
     * The profiles holder is created on Android's main-thread scheduler, unlike the uploader,
     * which is given the io scheduler.
     */
    static PaymentProfilesHolder createPaymentProfilesHolder(AnalyticsTracker analyticsHelper) {
        return PaymentProfilesHolder.create(AndroidSchedulers.mainThread(), analyticsHelper);
    }

    /**
     * Takes the same DriverStateSync and DriverStateRelay types that build the driver-state
     * client.
     */
    static FlushCompletableProvider createFlushCompletableProvider(DriverStateSync ufoDataSource, DriverStateRelay ufoDataSourceFactory) {
        return new FlushCompletableProvider(ufoDataSource, ufoDataSourceFactory);
    }

    /**
     * Uses the ProfileLoader as the data source that the request factory pairs with Retrofit.
     */
    static RealtimeClient<? extends PaymentProfileCacheable> createPaymentCacheClient(RealtimeClientFactory requestFactory, ProfileLoader profilesLoader, Retrofit retrofit) {
        return requestFactory.create(profilesLoader, retrofit);
    }

    /**
     * Always absent, so consumers of the optional response sink get no relay.
     */
    static Optional<PublishRelay<Message>> provideOptionalResponseSink() {
        return Optional.absent();
    }
}
