/*
 * Mutable latitude/longitude pair. Its package-private setters return the same object, so calls
 * can be chained while it is filled in. equals and hashCode compare the exact bit patterns of both
 * doubles.
 */
package com.zalrilix.android.nav.model;

public final class Shape_Location extends Location {
    private double latitude;
    private double longitude;

    Shape_Location() {
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    /**
     * Assigns the field and returns this, so building can chain setLatitude(a).setLongitude(b).
     */
    @Override
    Location setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    Location setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Exact class match, so an instance of any other Location subclass with the same
        // coordinates is not equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Location that = (Location) object;
        // Bit comparison makes NaN equal to NaN and keeps 0.0 apart from -0.0, which == would not
        // do.
        return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude());
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // XORs the high 32 bits of the value onto the low bits; the compound assignment then
        // narrows the result to int, so both halves count.
        h ^= (Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude);
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude);
        return h;
    }

    @Override
    public String toString() {
        return "Location{latitude=" + latitude + ", longitude=" + longitude + "}";
    }
}
