package com.zalrilix.presidio.freight.location;

import android.app.Application;

import geolocation.LocationProvider;

import permission.PermissionRequester;

/**
 * Builds the LocationProvider from foreground status, the permission requester and the
 * Application. All three are resolved on each get(), and no instance is kept.
 */
public final class LocationProviderFactory implements bmh.d_2 {
    private final FreightLocationModule module;
    private final bmv.a_2<ForegroundLocationStatus> foregroundLocationStatusProvider;
    private final bmv.a_2<PermissionRequester> permissionRequesterProvider;
    private final bmv.a_2<Application> applicationProvider;

    @Override
    public Object get() {
        return provideProvider();
    }

    public LocationProviderFactory(FreightLocationModule module, bmv.a_2<ForegroundLocationStatus> foregroundLocationStatusProvider, bmv.a_2<PermissionRequester> permissionRequesterProvider, bmv.a_2<Application> applicationProvider) {

        this.module = module;
        this.foregroundLocationStatusProvider = foregroundLocationStatusProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.applicationProvider = applicationProvider;
    }

    public LocationProvider provideProvider() {
        return provideProvider(this.module, this.foregroundLocationStatusProvider.get(), this.permissionRequesterProvider.get(), this.applicationProvider.get());
    }

    public static LocationProviderFactory create(FreightLocationModule module, bmv.a_2<ForegroundLocationStatus> foregroundLocationStatusProvider, bmv.a_2<PermissionRequester> permissionRequesterProvider, bmv.a_2<Application> applicationProvider) {
        return new LocationProviderFactory(module, foregroundLocationStatusProvider, permissionRequesterProvider, applicationProvider);
    }

    /**
     * The argument order follows the module's provideLocationProvider. Change both together.
     */
    public static LocationProvider provideProvider(FreightLocationModule instance, ForegroundLocationStatus foregroundLocationStatus, PermissionRequester permissionRequester, Application application) {
        return bmh.f_2.b(instance.provideLocationProvider(foregroundLocationStatus, permissionRequester, application));
    }
}
