/*
 * Dagger factory that asks FreightLocationModule.createLocationSettingsRequest for a
 * LocationSettingsRequest; the module is its only dependency.
 */
package com.zalrilix.presidio.freight.location;

import com.google.android.gms.location.LocationSettingsRequest;

public final class LocationSettingsRequestFactory implements dagger.internal.Factory {
    private final FreightLocationModule module;

    @Override
    public Object get() {
        return provideRequest();
    }

    public LocationSettingsRequestFactory(FreightLocationModule module) {
        this.module = module;
    }

    public LocationSettingsRequest provideRequest() {
        // The instance path delegates to the static overload, so both paths share the same null
        // check.
        return provideRequest(this.module);
    }

    public static LocationSettingsRequestFactory create(FreightLocationModule module) {
        return new LocationSettingsRequestFactory(module);
    }

    public static LocationSettingsRequest provideRequest(FreightLocationModule instance) {
        // Calls the module afresh each time and throws NullPointerException if it returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createLocationSettingsRequest());
    }
}
