/*
 * Null-safe static lookups that pull a destination coordinate or an origin location out of
 * navigation request structures, returning null when any link in the chain is missing.
 */
package app.dorsator;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.android.nav.DestinationOptions;
import com.zalrilix.android.nav.NavigationRequest;
import com.zalrilix.android.nav.OriginOptions;

/**
 * Helper functions to consolidate nav data from various structures to a simpler interface.
 */
public final class NavLocations {
    /**
     * Shared instance; the private constructor stops other instances from being made, and both
     * lookups are static.
     */
    public static final NavLocations INSTANCE = new NavLocations();
    private NavLocations() {}

    public static final UberLatLng getDestinationLatLng(DestinationOptions receiver) {
        return receiver != null ? receiver.getLatLng() : null;
    }

    public static final UberLocation getOriginLocation(NavigationRequest receiver) {
        OriginOptions originOptions = null;
        if (receiver != null) {
            originOptions = receiver.getOrigin();
        }
        return originOptions != null ? originOptions.getLocation() : null;
    }
}
