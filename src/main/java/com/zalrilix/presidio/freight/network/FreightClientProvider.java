/*
 * Supplies a DriverStateRelay for injection by delegating to
 * NetworkProviders.createUfoDataSourceFactory. get, client and provideClient all lead to that one
 * call, and create hands out a single shared factory.
 */
package com.zalrilix.presidio.freight.network;

import driver.state.DriverStateRelay;

public final class FreightClientProvider implements dagger.internal.Factory {
    @Override
    public Object get() {
        return client();
    }

    public DriverStateRelay client() {
        return provideClient();
    }

    public static FreightClientProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static DriverStateRelay provideClient() {
        // checkNotNullFromProvides throws if the provider call returns null, so null never reaches
        // an injection site.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkProviders.createUfoDataSourceFactory());
    }

    /**
     * The holder class builds the shared factory when create first touches it, and JVM class
     * initialization runs that only once.
     */
    private static final class InstanceHolder {

        private final static FreightClientProvider INSTANCE = new FreightClientProvider();
    }
}
