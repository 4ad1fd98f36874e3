/*
 * Dagger factory for devicelocation.LocationProvider. It pulls the foreground location status, the
 * permission requester and the Application from their providers and passes them to
 * FreightLocationModule.provideLocationProvider. The instance get() path and the static
 * provideProvider share one construction route, so any change to the module method's parameters
 * must be mirrored in both.
 */
package com.zalrilix.presidio.freight.location;

import android.app.Application;

import devicelocation.LocationProvider;

import permission.PermissionRequester;

public final class LocationProviderFactory implements dagger.internal.Factory {
    private final FreightLocationModule module;
    /**
     * The providers are only stored here and are resolved inside provideProvider, so the factory
     * can be built before its dependencies are available.
     */
    private final javax.inject.Provider<ForegroundLocationStatus> foregroundLocationStatusProvider;
    private final javax.inject.Provider<PermissionRequester> permissionRequesterProvider;
    private final javax.inject.Provider<Application> applicationProvider;

    @Override
    public Object get() {
        return provideProvider();
    }

    public LocationProviderFactory(FreightLocationModule module, javax.inject.Provider<ForegroundLocationStatus> foregroundLocationStatusProvider, javax.inject.Provider<PermissionRequester> permissionRequesterProvider, javax.inject.Provider<Application> applicationProvider) {

        this.module = module;
        this.foregroundLocationStatusProvider = foregroundLocationStatusProvider;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.applicationProvider = applicationProvider;
    }

    public LocationProvider provideProvider() {
        // Arguments are passed in the order the static overload and the module method declare
        // them: status, then requester, then application.
        return provideProvider(this.module, this.foregroundLocationStatusProvider.get(), this.permissionRequesterProvider.get(), this.applicationProvider.get());
    }

    public static LocationProviderFactory create(FreightLocationModule module, javax.inject.Provider<ForegroundLocationStatus> foregroundLocationStatusProvider, javax.inject.Provider<PermissionRequester> permissionRequesterProvider, javax.inject.Provider<Application> applicationProvider) {
        return new LocationProviderFactory(module, foregroundLocationStatusProvider, permissionRequesterProvider, applicationProvider);
    }

    public static LocationProvider provideProvider(FreightLocationModule instance, ForegroundLocationStatus foregroundLocationStatus, PermissionRequester permissionRequester, Application application) {
        // A null from the module becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideLocationProvider(foregroundLocationStatus, permissionRequester, application));
    }
}
