/*
 * Dagger factory for a LocationStateSource, built from the Application and a
 * LocationSettingsRequest through the static FreightLocationModule.provideLocationSettings.
 */
package com.zalrilix.presidio.freight.location;

import android.app.Application;

import com.google.android.gms.location.LocationSettingsRequest;

import location.LocationStateSource;

public final class LocationSettingsClientFactory implements dagger.internal.Factory {
    /**
     * No module field is kept because the module method called here is static.
     */
    private final javax.inject.Provider<Application> application;
    private final javax.inject.Provider<LocationSettingsRequest> settingsRequest;

    @Override
    public Object get() {
        return provideSettingsClient();
    }

    public LocationSettingsClientFactory(javax.inject.Provider<Application> application, javax.inject.Provider<LocationSettingsRequest> settingsRequest) {

        this.application = application;
        this.settingsRequest = settingsRequest;
    }

    public LocationStateSource provideSettingsClient() {
        // Both providers are resolved on every call. The request comes from whichever binding
        // supplies LocationSettingsRequest, such as LocationSettingsRequestFactory.
        return provideSettingsClient(this.application.get(), this.settingsRequest.get());
    }

    public static LocationSettingsClientFactory create(javax.inject.Provider<Application> application, javax.inject.Provider<LocationSettingsRequest> settingsRequest) {
        return new LocationSettingsClientFactory(application, settingsRequest);
    }

    public static LocationStateSource provideSettingsClient(Application application, LocationSettingsRequest settingsRequest) {
        // A null state source throws NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(FreightLocationModule.provideLocationSettings(application, settingsRequest));
    }
}
