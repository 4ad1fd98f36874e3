/*
 * Dagger factory that yields a GoogleApiClient by handing the injected Application to
 * FreightLocationModule.provideGoogleApiClient.
 */
package com.zalrilix.presidio.freight.location;

import android.app.Application;

public final class LocationClientFactory implements dagger.internal.Factory {
    private final FreightLocationModule module;
    private final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provideClient();
    }

    public LocationClientFactory(FreightLocationModule module, javax.inject.Provider<Application> applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public com.google.android.gms.common.api.GoogleApiClient provideClient() {
        // The Application provider is resolved on every call, so each get() asks the module again;
        // nothing in this class reuses a client.
        return provideClient(this.module, this.applicationProvider.get());
    }

    public static LocationClientFactory create(FreightLocationModule module, javax.inject.Provider<Application> applicationProvider) {
        return new LocationClientFactory(module, applicationProvider);
    }

    public static com.google.android.gms.common.api.GoogleApiClient provideClient(FreightLocationModule instance, Application context) {
        // checkNotNullFromProvides throws NullPointerException instead of passing on a null
        // client.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGoogleApiClient(context));
    }
}
