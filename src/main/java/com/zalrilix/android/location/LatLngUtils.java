package com.zalrilix.android.location;

public final class LatLngUtils {

    private LatLngUtils() {
    }

    /**
     * Great-circle distance between the two points, in meters.
     */
    public static double distanceMeters(UberLatLng from, UberLatLng to) {
        return from.distanceTo(to);
    }
}
