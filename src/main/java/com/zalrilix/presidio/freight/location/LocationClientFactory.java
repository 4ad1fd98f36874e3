package com.zalrilix.presidio.freight.location;

import android.app.Application;

/**
 * Supplies the client from the module's provideGoogleApiClient. Every get() asks the module again,
 * so this factory holds no instance.
 */
public final class LocationClientFactory implements bmh.d_2 {
    private final FreightLocationModule module;
    private final bmv.a_2<Application> applicationProvider;

    @Override
    public Object get() {
        return provideClient();
    }

    public LocationClientFactory(FreightLocationModule module, bmv.a_2<Application> applicationProvider) {

        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public com.google.android.gms.common.api.h_2 provideClient() {
        return provideClient(this.module, this.applicationProvider.get());
    }

    public static LocationClientFactory create(FreightLocationModule module, bmv.a_2<Application> applicationProvider) {
        return new LocationClientFactory(module, applicationProvider);
    }

    /**
     * Static form for callers that have no factory. The Application comes straight from the
     * caller.
     */
    public static com.google.android.gms.common.api.h_2 provideClient(FreightLocationModule instance, Application context) {
        return bmh.f_2.b(instance.provideGoogleApiClient(context));
    }
}
