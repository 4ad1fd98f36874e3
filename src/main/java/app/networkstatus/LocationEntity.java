/*
 * An immutable location reading assembled through its Builder: callers set whichever of the ten
 * nullable parts they have, and build() copies the builder's current values into final fields, so
 * the entity never changes afterwards. The constructor is private, so Builder.build is the only
 * way to make one. Getters return the stored boxed values as they are, and null for any part the
 * builder never set.
 */
package app.networkstatus;

import androidx.annotation.Nullable;

/** A location reading: position, motion and accuracy, and its GPS time. Any part may be null. */
public final class LocationEntity {

    @Nullable private final Double latitude;
    @Nullable private final Double longitude;
    @Nullable private final Double altitude;
    @Nullable private final Float heading;
    @Nullable private final Float bearing;
    @Nullable private final Float speed;
    @Nullable private final Float horizontalAccuracy;
    @Nullable private final Float verticalAccuracy;
    @Nullable private final Float course;
    @Nullable private final Long gpsTimeMs;

    /**
     * Copies every field when the entity is built, so later setter calls on the same builder do
     * not reach an entity already built, and one builder can produce several readings.
     */
    private LocationEntity(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.altitude = builder.altitude;
        this.heading = builder.heading;
        this.bearing = builder.bearing;
        this.speed = builder.speed;
        this.horizontalAccuracy = builder.horizontalAccuracy;
        this.verticalAccuracy = builder.verticalAccuracy;
        this.course = builder.course;
        this.gpsTimeMs = builder.gpsTimeMs;
    }

    /**
     * Each call returns a fresh builder whose parts all start null.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Nullable public Double getLatitude() { return latitude; }

    @Nullable public Double getLongitude() { return longitude; }

    @Nullable public Double getAltitude() { return altitude; }

    @Nullable public Float getSpeed() { return speed; }

    @Nullable public Float getHorizontalAccuracy() { return horizontalAccuracy; }

    @Nullable public Float getVerticalAccuracy() { return verticalAccuracy; }

    @Nullable public Float getCourse() { return course; }

    /**
     * Null when the builder never set a GPS time; otherwise whatever Long was passed, unchanged.
     */
    @Nullable public Long getGpsTimeMs() { return gpsTimeMs; }

    /**
     * Mutable and not synchronized. Every setter stores its argument, null included, and returns
     * this builder for chaining, so a later call for the same part overwrites an earlier one.
     */
    public static final class Builder {
        @Nullable private Double latitude;
        @Nullable private Double longitude;
        @Nullable private Double altitude;
        @Nullable private Float heading;
        @Nullable private Float bearing;
        @Nullable private Float speed;
        @Nullable private Float horizontalAccuracy;
        @Nullable private Float verticalAccuracy;
        @Nullable private Float course;
        @Nullable private Long gpsTimeMs;

        private Builder() {}

        public Builder latitude(@Nullable Double latitude) { this.latitude = latitude; return this; }

        public Builder longitude(@Nullable Double longitude) { this.longitude = longitude; return this; }

        public Builder altitude(@Nullable Double altitude) { this.altitude = altitude; return this; }

        public Builder heading(@Nullable Float heading) { this.heading = heading; return this; }

        public Builder bearing(@Nullable Float bearing) { this.bearing = bearing; return this; }

        public Builder speed(@Nullable Float speed) { this.speed = speed; return this; }

        public Builder horizontalAccuracy(@Nullable Float horizontalAccuracy) { this.horizontalAccuracy = horizontalAccuracy; return this; }

        public Builder verticalAccuracy(@Nullable Float verticalAccuracy) { this.verticalAccuracy = verticalAccuracy; return this; }

        public Builder course(@Nullable Float course) { this.course = course; return this; }

        public Builder gpsTimeMs(@Nullable Long gpsTimeMs) { this.gpsTimeMs = gpsTimeMs; return this; }

        /**
         * Performs no checks: an entity with every part null is built like any other.
         */
        public LocationEntity build() {
            return new LocationEntity(this);
        }
    }
}
