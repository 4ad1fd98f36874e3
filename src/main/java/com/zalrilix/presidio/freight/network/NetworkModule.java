/*
 * Turns injected inputs into the freight app's networking objects: header decorators,
 * interceptors, OkHttp clients, the session, the uploader and the base URL. The two header
 * decorators from provideStore and provideInterceptorConfig are consumed by both
 * provideInterceptor and provideService, and provideBaseUrl is also reached through UrlFactory.
 */
package com.zalrilix.presidio.freight.network;

import android.app.Application;

import adapters.HeaderAdapter;

import app.flavor.AppInfo;

import app.oauth.legacytoken.AuthLookup;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.auth2.AppMapper;
import app.auth2.ClientApp;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.model.core.generated.rtapi.services.upload.FileUploadClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.network.fileUploader.FileUploader;
import com.zalrilix.network.fileUploader.FileUploaderImpl;

import util.path.ConnectivityChecker;

import app.auth.logout.AuthCredentialStore;

import app.experiment2.CachedExperiments;

import app.headers.VersionHeaderDecorator;

import app.httplog.NetworkLogInterceptor;

import interceptor2.HeaderDecoratingInterceptor;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import connectivity.ConnectivityCheckerLegacy;

import netcore.FreightStrings;

import com.google.gson.Gson;

import app.auth.config.OAuthConfiguration;

import com.jakewharton.rxrelay2.BehaviorRelay;

import app.parameters2.ParameterProvider;

import proxy.ProxyAuthenticator;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import requestconfig.RequestConfiguration;

import requestcontext.RequestContext;

import retrofit2.Retrofit;

import rpc.RpcService;

import app.core.SettingsStore;

/**
 * Static providers for the freight app's networking objects; each one is wrapped by a factory class in this package.
 */
public abstract class NetworkModule {
    /**
     * The log interceptor is added before the proxy check, and the proxy authenticator is
     * installed only when the Optional holds one; when absent, OkHttp keeps its default proxy
     * authenticator. The builder is changed in place, so if the same builder instance also reached
     * buildClient, that client would carry the interceptor too.
     */
    static OkHttpClient buildAuthenticatedClient(OkHttpClient.Builder builder, NetworkLogInterceptor authenticatedLogInterceptor, Optional<ProxyAuthenticator> proxyAuthenticator) {
        builder.addInterceptor(authenticatedLogInterceptor);
        if (proxyAuthenticator.isPresent()) {
            builder.proxyAuthenticator(proxyAuthenticator.get());
        }

        return builder.build();
    }

    /**
     * Builds with whatever the builder already carries; no interceptor or proxy setting is added
     * here.
     */
    static OkHttpClient buildClient(OkHttpClient.Builder builder) {
        return builder.build();
    }

    static ConnectivityChecker provideAppContext(Application application) {
        return new ConnectivityCheckerLegacy(application);
    }

    /**
     * Hands out FreightStrings.values itself rather than a copy.
     */
    static List<String> provideStringList() {
        return FreightStrings.values;
    }

    static FreightSession provideFreightSession(AuthCredentialStore sessionStore, RequestConfiguration authUserProvider, AuthLookup config) {
        return new FreightSession(sessionStore, authUserProvider, config);
    }

    static FreightCarrierHeaderDecorator provideStore(SettingsStore store) {
        return new FreightCarrierHeaderDecorator(store);
    }

    static VersionHeaderDecorator provideInterceptorConfig(AppInfo appInfoProvider) {
        return new VersionHeaderDecorator(appInfoProvider);
    }

    /**
     * Passes the version decorator first and the carrier decorator second, the reverse of this
     * method's parameter order.
     */
    static Interceptor provideInterceptor(FreightCarrierHeaderDecorator headerProvider, VersionHeaderDecorator interceptorConfigProvider) {
        return new HeaderDecoratingInterceptor(interceptorConfigProvider, headerProvider);
    }

    /**
     * Builds a HeaderAdapter from the same two decorators as provideInterceptor plus the request
     * configuration, again with the version decorator ahead of the carrier one.
     */
    static RpcService provideService(RequestConfiguration authUserProvider, FreightCarrierHeaderDecorator headerProvider, VersionHeaderDecorator interceptorConfigProvider) {
        return new HeaderAdapter(authUserProvider, interceptorConfigProvider, headerProvider);
    }

    static RequestContext provideRequestContext() {
        return new RequestContext.Builder();
    }

    /**
     * Resolves the client id for ClientApp.FREIGHT through the mapper instead of returning the
     * constant, so the mapper decides the final value.
     */
    static ClientApp provideProduct(AppMapper appMappingProvider) {
        return appMappingProvider.resolveClientId(ClientApp.FREIGHT);
    }

    static OAuthConfiguration provideLocation(ParameterProvider experimentsProvider) {
        return new FreightCachedRequest(experimentsProvider);
    }

    /**
     * Wraps the carrier-earnings realtime client in a FileUploadClient, passes Schedulers.io() as
     * the scheduler and creates a new BehaviorRelay, so each uploader built here gets its own
     * relay.
     */
    static FileUploader provideFileUploader(Retrofit retrofit, LegacyKeyValueStore keyValueStore, AnalyticsTracker analyticsHelper, RealtimeClient<CarrierEarningsData> earningsClient, Gson gson, CachedExperiments configProvider) {
        return new FileUploaderImpl.Builder().build(keyValueStore, retrofit, gson, Schedulers.io(), new FileUploadClient<CarrierEarningsData>(earningsClient), BehaviorRelay.create(), analyticsHelper, configProvider);
    }

    /**
     * The base URL of every Retrofit call; NetworkProviders.provideRetrofit reads it here.
     */
    public static String provideBaseUrl() {
        // The setting freight.backend.url points the app at another back end (e.g. the stand-in).
        return System.getProperty("freight.backend.url", "https://cn-geo1.example");
    }
}
