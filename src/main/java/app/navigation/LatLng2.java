/*
 * Immutable latitude/longitude pair with value equality. There are no range checks, so any double
 * is stored as given, NaN included.
 */
package app.navigation;

/**
 * Represents the coordinates of a point on the surface of the earth.
 */
public class LatLng2 {
    private final double latitude;
    private final double longitude;

    public LatLng2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Folds each coordinate's 64 IEEE bits into 32 by XORing the high and low halves, then
     * combines the two as 31 * latitudeHash + longitudeHash.
     */
    @Override
    public int hashCode() {
        long temp;
        temp = Double.doubleToLongBits(latitude);
        final int result = 31 * ((int) (temp ^ (temp >>> 32)));
        temp = Double.doubleToLongBits(longitude);
        return result + (int) (temp ^ (temp >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LatLng2)) return false;

        final LatLng2 other = (LatLng2) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which agrees with
        // the bit-based hash above.
        return Double.compare(other.latitude, latitude) == 0 &&
                Double.compare(other.longitude, longitude) == 0;
    }

    @Override
    public String toString() {
        return "(" + latitude + ", " + longitude + ")";
    }
}
