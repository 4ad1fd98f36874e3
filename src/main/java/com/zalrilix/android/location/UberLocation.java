/*
 * Immutable location fix made only through its Builder, whose fields are copied once when the fix
 * is built. Equality and hashing cover all ten fields, including the three accuracy readings that
 * have no getter. Fields the builder never set keep Java defaults: zero for numbers and null for
 * position and provider.
 */
package com.zalrilix.android.location;

/**
 * One location fix: the position with the readings that came with it. Values are compared field
 * by field, so a set keeps equal fixes once. Gson reads and writes it through its fields.
 */
public final class UberLocation {

    private final UberLatLng uberLatLng;
    /**
     * Read only by equals, hashCode and toString, since no getter returns it.
     */
    private final String provider;
    /**
     * Stored exactly as given to the builder; no unit or range is checked.
     */
    private final long time;
    private final float accuracy;
    private final float speed;
    private final double altitude;
    private final float bearing;
    /**
     * These three accuracy readings count toward equality and hashing but are neither exposed by
     * getters nor printed.
     */
    private final float verticalAccuracyMeters;
    private final float speedAccuracyMetersPerSecond;
    private final float bearingAccuracyDegrees;

    /**
     * Private so that instances come only from Builder.build; later setter calls on the same
     * builder do not change a fix already built.
     */
    private UberLocation(Builder builder) {
        this.uberLatLng = builder.uberLatLng;
        this.provider = builder.provider;
        this.time = builder.time;
        this.accuracy = builder.accuracy;
        this.speed = builder.speed;
        this.altitude = builder.altitude;
        this.bearing = builder.bearing;
        this.verticalAccuracyMeters = builder.verticalAccuracyMeters;
        this.speedAccuracyMetersPerSecond = builder.speedAccuracyMetersPerSecond;
        this.bearingAccuracyDegrees = builder.bearingAccuracyDegrees;
    }

    public static Builder builder() {
        return new Builder();
    }

    public UberLatLng getUberLatLng() {
        return uberLatLng;
    }

    public long getTime() {
        return time;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getBearing() {
        return bearing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UberLocation)) {
            return false;
        }
        UberLocation that = (UberLocation) o;
        // Float.compare and Double.compare treat NaN as equal to NaN and 0.0 as unequal to -0.0,
        // in line with the boxed hash codes used in hashCode.
        return time == that.time
                && Float.compare(accuracy, that.accuracy) == 0
                && Float.compare(speed, that.speed) == 0
                && Double.compare(altitude, that.altitude) == 0
                && Float.compare(bearing, that.bearing) == 0
                && Float.compare(verticalAccuracyMeters, that.verticalAccuracyMeters) == 0
                && Float.compare(speedAccuracyMetersPerSecond, that.speedAccuracyMetersPerSecond) == 0
                && Float.compare(bearingAccuracyDegrees, that.bearingAccuracyDegrees) == 0
                && java.util.Objects.equals(uberLatLng, that.uberLatLng)
                && java.util.Objects.equals(provider, that.provider);
    }

    @Override
    public int hashCode() {
        // Boxes each primitive, and Float and Double hash codes agree with the compare calls in
        // equals, so equal fixes share a hash.
        return java.util.Objects.hash(uberLatLng, provider, time, accuracy, speed, altitude, bearing,
                verticalAccuracyMeters, speedAccuracyMetersPerSecond, bearingAccuracyDegrees);
    }

    @Override
    public String toString() {
        // Prints position, provider, time and four readings; the three accuracy fields do not
        // appear, so two unequal fixes may print alike.
        return "UberLocation{uberLatLng=" + uberLatLng + ", provider=" + provider + ", time=" + time
                + ", accuracy=" + accuracy + ", speed=" + speed + ", altitude=" + altitude
                + ", bearing=" + bearing + "}";
    }

    /**
     * Mutable holder for a fix's fields; each setter returns the builder for chaining and can be
     * called again, the last value winning.
     */
    public static final class Builder {
        private UberLatLng uberLatLng;
        private String provider;
        private long time;
        private float accuracy;
        private float speed;
        private double altitude;
        private float bearing;
        private float verticalAccuracyMeters;
        private float speedAccuracyMetersPerSecond;
        private float bearingAccuracyDegrees;

        /**
         * Package-private, so code outside the package gets a builder from UberLocation.builder().
         */
        Builder() {
        }

        public Builder setUberLatLng(UberLatLng uberLatLng) {
            this.uberLatLng = uberLatLng;
            return this;
        }

        public Builder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder setTime(long time) {
            this.time = time;
            return this;
        }

        public Builder setAccuracy(float accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public Builder setAltitude(double altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder setBearing(float bearing) {
            this.bearing = bearing;
            return this;
        }

        public Builder setVerticalAccuracyMeters(float verticalAccuracyMeters) {
            this.verticalAccuracyMeters = verticalAccuracyMeters;
            return this;
        }

        public Builder setSpeedAccuracyMetersPerSecond(float speedAccuracyMetersPerSecond) {
            this.speedAccuracyMetersPerSecond = speedAccuracyMetersPerSecond;
            return this;
        }

        public Builder setBearingAccuracyDegrees(float bearingAccuracyDegrees) {
            this.bearingAccuracyDegrees = bearingAccuracyDegrees;
            return this;
        }

        /**
         * Nothing is validated: a fix built without a position or provider carries nulls.
         */
        public UberLocation build() {
            return new UberLocation(this);
        }
    }
}
