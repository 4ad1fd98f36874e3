/*
 * Supplies an ErrorStream for injection from NetworkProviders.provideUfoRequestFactory. get and
 * client route through the static provideClient, where the null check guards the result.
 */
package com.zalrilix.presidio.freight.network;

import realtime.ErrorStream;

public final class FreightFulfillmentProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return client();
    }

    public ErrorStream client() {
        return provideClient();
    }

    public static FreightFulfillmentProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static ErrorStream provideClient() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProviders.provideUfoRequestFactory());
    }

    /**
     * The single factory instance is built when create first loads this holder.
     */
    private static final class InstanceHolder {

        private final static FreightFulfillmentProvider INSTANCE = new FreightFulfillmentProvider();
    }
}
