/*
 * Immutable coordinate pair in degrees that can cross process boundaries as a Parcelable, writing
 * latitude then longitude and reading them back in that order. distanceTo gives the haversine
 * distance on a sphere of this radius, and equals and hashCode both work on exact double values.
 */
package com.zalrilix.android.location;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A latitude/longitude pair in degrees. Equality is exact per coordinate.
 */
public final class UberLatLng implements Parcelable {

    /**
     * Mean radius in meters; every distance from distanceTo scales linearly with it.
     */
    private static final double EARTH_RADIUS_METERS = 6371009.0D;

    public static final Parcelable.Creator<UberLatLng> CREATOR = new Parcelable.Creator<UberLatLng>() {
        @Override
        public UberLatLng createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first double read becomes latitude,
            // matching the order writeToParcel uses.
            return new UberLatLng(in.readDouble(), in.readDouble());
        }

        @Override
        public UberLatLng[] newArray(int size) {
            return new UberLatLng[size];
        }
    };

    private final double latitude;
    private final double longitude;

    public UberLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double latitude() {
        return latitude;
    }

    public double longitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Great-circle (haversine) distance to other, in meters.
     */
    public double distanceTo(UberLatLng other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double sinLat = Math.sin((lat2 - lat1) / 2.0D);
        double sinLng = Math.sin(Math.toRadians(other.longitude - longitude) / 2.0D);
        // a is the haversine term: for two equator points one degree of longitude apart, sinLat is
        // 0 and sinLng is sin(0.5°) ≈ 0.008727, so a ≈ 7.6e-5 and the result is about 2 × 6371009
        // × 0.008727 ≈ 111,195 meters.
        double a = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        // Capping sqrt(a) at 1 keeps rounding for near-antipodal points inside the domain of asin,
        // which would otherwise give NaN.
        return 2.0D * EARTH_RADIUS_METERS * Math.asin(Math.min(1.0D, Math.sqrt(a)));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UberLatLng)) {
            return false;
        }
        UberLatLng that = (UberLatLng) o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // agrees with Double.hashCode below.
        return Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "UberLatLng{latitude=" + latitude + ", longitude=" + longitude + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
