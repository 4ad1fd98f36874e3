/*
 * Supplies the fulfillment worker factory as a Dagger-style factory. get() resolves the location
 * collector, fulfillment client and analytics providers and passes them to
 * FreightAppModule.provideFulfillmentStore, which builds a new FulfillmentWorkerFactory each time.
 * The static create and provideFulfillmentStore repeat the same steps for callers without an
 * instance. A null from the module makes checkNotNullFromProvides throw.
 */
package com.zalrilix.presidio.freight;

import com.uber.model.core.generated.freight.ufc.FulfillmentClient;
import com.zalrilix.analytics.core.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fulfillmentwork.FulfillmentWorkerFactory;
import freight.location.storage.LocationCollector;
import javax.inject.Provider;
import realtime.CarrierEarningsData;

public final class FreightFulfillmentStoreFactory implements Factory {

    private final Provider<LocationCollector> fulfillmentConfigProvider;
    private final Provider<FulfillmentClient<CarrierEarningsData>> clientProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        return getFulfillmentStore();
    }

    public FreightFulfillmentStoreFactory(
            Provider<LocationCollector> fulfillmentConfigProvider, 
            Provider<FulfillmentClient<CarrierEarningsData>> clientProvider, 
            Provider<AnalyticsTracker> analyticsProvider
    ) {
        this.fulfillmentConfigProvider = fulfillmentConfigProvider;
        this.clientProvider = clientProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * All three providers are resolved on each call, so a failure in any of them surfaces here.
     */
    public FulfillmentWorkerFactory getFulfillmentStore() {
        return provideFulfillmentStore(
            fulfillmentConfigProvider.get(),
            clientProvider.get(), 
            analyticsProvider.get());
    }

    public static FreightFulfillmentStoreFactory create(
            Provider<LocationCollector> fulfillmentConfigProvider, 
            Provider<FulfillmentClient<CarrierEarningsData>> clientProvider,
            Provider<AnalyticsTracker> analyticsProvider
    ) {
        return new FreightFulfillmentStoreFactory(fulfillmentConfigProvider, clientProvider, analyticsProvider);
    }

    /**
     * A null from the module becomes a NullPointerException here rather than a null worker factory
     * reaching WorkManager setup.
     */
    public static FulfillmentWorkerFactory provideFulfillmentStore(
            LocationCollector fulfillmentConfig,
            FulfillmentClient<CarrierEarningsData> client,
            AnalyticsTracker analytics
    ) {
        return Preconditions.checkNotNullFromProvides(FreightAppModule.provideFulfillmentStore(fulfillmentConfig, client, analytics));
    }
}
