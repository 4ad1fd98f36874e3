package com.zalrilix.android.location;

public final class LocationDistances {

    private LocationDistances() {
    }

    /**
     * Great-circle distance between the two points, in meters.
     */
    public static double distanceBetween(UberLatLng from, UberLatLng to) {
        return from.distanceTo(to);
    }
}
