/*
 * Wraps a RealtimeClient of CarrierEarningsData into a FulfillmentClient through
 * NetworkProviders.provideFulfillmentClient. The realtime client comes from an injected provider
 * that is queried on each client call, and every get repeats the wrap. create builds a new factory
 * per call instead of sharing one.
 */
package com.zalrilix.presidio.freight.network;

import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

import com.uber.model.core.generated.freight.ufc.FulfillmentClient;

public final class FulfillmentClientProvider implements dagger.internal.Factory {
    private final javax.inject.Provider<RealtimeClient<CarrierEarningsData>> clientProvider;

    @Override
    public Object get() {
        return client();
    }

    public FulfillmentClientProvider(javax.inject.Provider<RealtimeClient<CarrierEarningsData>> realtimeClient) {
        clientProvider = realtimeClient;
    }

    /**
     * The realtime client is resolved from its provider only when a FulfillmentClient is
     * requested.
     */
    public FulfillmentClient<CarrierEarningsData> client() {
        return provideClient(clientProvider.get());
    }

    public static FulfillmentClientProvider create(javax.inject.Provider<RealtimeClient<CarrierEarningsData>> clientProvider) {
        return new FulfillmentClientProvider(clientProvider);
    }

    /**
     * Both generic types must stay CarrierEarningsData. The null check fails at once if the wrap
     * returns null.
     */
    public static FulfillmentClient<CarrierEarningsData> provideClient(RealtimeClient<CarrierEarningsData> client) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProviders.provideFulfillmentClient(client));
    }
}
