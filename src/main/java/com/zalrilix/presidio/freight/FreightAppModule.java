/*
 * Holds the application and build info the component is built with, and provides the app-wide
 * objects made from them and from other bindings. These are the application context, a Gson with
 * the model type adapters, the push consumer provider, the fulfillment worker factory and a Coil
 * image loader. The instance methods return the stored values, while the static ones build new
 * objects on each call and are reached through the matching factory classes, which add a null
 * check. FreightAppDelegate.buildComponent creates the module with the Application and
 * FreightBuildInfo.
 */
package com.zalrilix.presidio.freight;

import android.app.Application;
import android.content.Context;

import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.uber.rave.Rave;
import com.zalrilix.reporter.model.data.ConnectivityMetricsAdaptorFactory;
import com.uber.reporter.model.data.FailoverTypeAdaptorFactory;
import com.uber.reporter.model.data.RequestInfoAdaptorFactory;
import com.uber.reporter.model.data.RttObservationAdaptorFactory;
import com.uber.reporter.model.data.ThroughputObservationAdaptorFactory;
import com.uber.reporter.model.meta.MetaDataAdaptorFactory;
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.freight.network.FreightModelCortex;
import com.zalrilix.presidio.albelix.core.PushProviders;
import com.zalrilix.shape.adapter.gson.ShapeTypeAdapterFactory;

import freight.network.InterceptorFilteringCallFactory;
import coil.disk.DiskCache;
import app.experiment2.CachedExperiments;
import app.plugin.factory.FeatureGate;
import app.flavor.AppInfo;
import fulfillmentwork.FulfillmentWorkerFactory;
import okhttp3.OkHttpClient;
import coil.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.Lazy;
import freight.location.storage.LocationCollector;
import app.parameters2.ParameterProvider;
import parameters.ParameterSource2;
import javax.inject.Provider;
import albelix.impl.PushConsumerProvider;
import realtime.CarrierEarningsData;

import java.io.File;
import java.util.HashSet;

class FreightAppModule {

    private final Application application;
    private final AppInfo appInfo;

    /**
     * Both values are fixed for the module's life and are handed out unchanged by getApplication
     * and getAppInfo.
     */
    FreightAppModule(Application application, AppInfo appInfo) {
        this.application = application;
        this.appInfo = appInfo;
    }

    Application getApplication() {
        return application;
    }

    static Context provideAppContext(Application application) {
        return application.getApplicationContext();
    }

    /**
     * Gson asks the registered factories in turn and uses the first adapter returned, so
     * reordering these registrations can change which factory handles a type.
     */
    static Gson provideGson(FreightModelCortex cortex) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(new ShapeTypeAdapterFactory());
        builder.registerTypeAdapterFactory(ConnectivityMetricsAdaptorFactory.create());
        builder.registerTypeAdapterFactory(RttObservationAdaptorFactory.create());
        builder.registerTypeAdapterFactory(ThroughputObservationAdaptorFactory.create());
        builder.registerTypeAdapterFactory(FailoverTypeAdaptorFactory.create());
        builder.registerTypeAdapterFactory(RequestInfoAdaptorFactory.create());
        builder.registerTypeAdapterFactory(MetaDataAdaptorFactory.create());
        builder.registerTypeAdapterFactory(GsonSerializable.FACTORY);
        builder.registerTypeAdapterFactory(cortex);
        builder.registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE);
        return builder.create();
    }
    
    AppInfo getAppInfo() {
        return appInfo;
    }
    
    /**
     * The providers are passed in PushConsumerProvider's order, with loggerStreamProvider ahead of
     * applicationProvider, which differs from this method's parameter order.
     */
    static PushProviders.ListProvider provideAlbeLixBuilder(
            CachedExperiments eventStream, 
            ParameterProvider appConfig,
            FeatureGate feature,
            Provider<Application> applicationProvider, 
            Provider<CachedExperiments> loggerStreamProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<Rave> raveProvider
        ) {
        return new PushConsumerProvider(
                eventStream, 
                appConfig, 
                feature, 
                loggerStreamProvider, 
                applicationProvider, 
                analyticsProvider, 
                raveProvider
        );
    }

    /**
     * There is no scoping here: each call makes a new worker factory from the three arguments.
     */
    static FulfillmentWorkerFactory provideFulfillmentStore(
            LocationCollector fulfillmentConfig,
            FulfillmentClient<CarrierEarningsData> client,
            AnalyticsTracker analytics
    ) {
        return new FulfillmentWorkerFactory(fulfillmentConfig, client, analytics);
    }
    
    static ImageLoader provideHttpClient(
            Application application, 
            Lazy<OkHttpClient> cacheConfig, 
            ParameterProvider appConfig) {
        // Image requests go through this call factory over the lazily resolved OkHttpClient, so
        // the client is created only when a request first needs it; the set passed in is empty.
        InterceptorFilteringCallFactory factory = new InterceptorFilteringCallFactory(
                cacheConfig, 
                new HashSet<>());
        ParameterSource2 parameters = ParameterSource2.create(appConfig);
        
        ImageLoader.Builder builder = new ImageLoader.Builder(application);
        builder.callFactory(factory);
        
        // When the parameter's cached value is false, no disk cache is set and the builder's
        // default stays in place.
        if (parameters.getBoolParameter().getCachedValue().booleanValue()) {
            DiskCache.Builder config = new DiskCache.Builder();
            // The cache lives in its own subdirectory of the application's cache directory.
            DiskCache cache = config.directory(new File(application.getCacheDir(), "image_cache")).maxSizePercent(0.02d).build();
            builder.diskCache(cache);
        }

        return builder.build();
    }
}
