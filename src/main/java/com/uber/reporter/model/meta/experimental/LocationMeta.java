/*
 * Immutable set of ten nullable location fields, filled through a mutable Builder whose build()
 * hands itself to the private constructor for a field-by-field copy. No getters are declared, so
 * values leave an instance only by reflection, as when Gson writes the fields under their
 * @SerializedName keys. equals and hashCode compare all ten fields.
 */
package com.uber.reporter.model.meta.experimental;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The location part of a reporter message's meta. Every field is optional; a field never set stays
 * null. Built through {@link #builder()}.
 */
public final class LocationMeta {

    /**
     * The annotations fix the JSON keys whatever field naming policy the Gson instance uses; for
     * example, horizontalAccuracy is written as "horizontal_accuracy" and gpsTimeMs as
     * "gps_time_ms". Under Gson's default settings, null fields are left out of the output.
     */
    @SerializedName("latitude") @Nullable private final Double latitude;
    @SerializedName("longitude") @Nullable private final Double longitude;
    @SerializedName("altitude") @Nullable private final Double altitude;
    /**
     * speed is an Integer while the other motion values are Double or Float, so a fractional speed
     * must be rounded or truncated by the caller before setSpeed.
     */
    @SerializedName("speed") @Nullable private final Integer speed;
    @SerializedName("horizontal_accuracy") @Nullable private final Float horizontalAccuracy;
    @SerializedName("vertical_accuracy") @Nullable private final Float verticalAccuracy;
    @SerializedName("gps_time_ms") @Nullable private final Long gpsTimeMs;
    @SerializedName("course") @Nullable private final Double course;
    @SerializedName("city") @Nullable private final String city;
    @SerializedName("city_id") @Nullable private final String cityId;

    /**
     * Copies each builder field once; the values are immutable, so later builder changes leave
     * built instances alone.
     */
    private LocationMeta(Builder builder) {
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.altitude = builder.altitude;
        this.speed = builder.speed;
        this.horizontalAccuracy = builder.horizontalAccuracy;
        this.verticalAccuracy = builder.verticalAccuracy;
        this.gpsTimeMs = builder.gpsTimeMs;
        this.course = builder.course;
        this.city = builder.city;
        this.cityId = builder.cityId;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only LocationMeta and equality stays symmetric.
        if (!(o instanceof LocationMeta)) {
            return false;
        }
        LocationMeta that = (LocationMeta) o;
        // Objects.equals on Double uses Double.equals, so a NaN latitude equals NaN while 0.0 and
        // -0.0 differ.
        return Objects.equals(latitude, that.latitude) &&
                Objects.equals(longitude, that.longitude) &&
                Objects.equals(altitude, that.altitude) &&
                Objects.equals(speed, that.speed) &&
                Objects.equals(horizontalAccuracy, that.horizontalAccuracy) &&
                Objects.equals(verticalAccuracy, that.verticalAccuracy) &&
                Objects.equals(gpsTimeMs, that.gpsTimeMs) &&
                Objects.equals(course, that.course) &&
                Objects.equals(city, that.city) &&
                Objects.equals(cityId, that.cityId);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields as equals, with nulls counting as 0, so equal locations hash
        // alike.
        return Objects.hash(latitude, longitude, altitude, speed, horizontalAccuracy, verticalAccuracy, gpsTimeMs, course, city, cityId);
    }

    public static final class Builder {
        @Nullable private Double latitude;
        @Nullable private Double longitude;
        @Nullable private Double altitude;
        @Nullable private Integer speed;
        @Nullable private Float horizontalAccuracy;
        @Nullable private Float verticalAccuracy;
        @Nullable private Long gpsTimeMs;
        @Nullable private Double course;
        @Nullable private String city;
        @Nullable private String cityId;

        private Builder() {}

        /**
         * Setters overwrite and return the builder, so null clears an earlier value. No range
         * check is made, so a latitude of 200.0 is stored as given.
         */
        public Builder setLatitude(@Nullable Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(@Nullable Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setAltitude(@Nullable Double altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder setSpeed(@Nullable Integer speed) {
            this.speed = speed;
            return this;
        }

        public Builder setHorizontalAccuracy(@Nullable Float horizontalAccuracy) {
            this.horizontalAccuracy = horizontalAccuracy;
            return this;
        }

        public Builder setVerticalAccuracy(@Nullable Float verticalAccuracy) {
            this.verticalAccuracy = verticalAccuracy;
            return this;
        }

        public Builder setGpsTimeMs(@Nullable Long gpsTimeMs) {
            this.gpsTimeMs = gpsTimeMs;
            return this;
        }

        public Builder setCourse(@Nullable Double course) {
            this.course = course;
            return this;
        }

        public Builder setCity(@Nullable String city) {
            this.city = city;
            return this;
        }

        public Builder setCityId(@Nullable String cityId) {
            this.cityId = cityId;
            return this;
        }

        /**
         * Each call builds a new instance from the current values, so the builder can be reused.
         */
        public LocationMeta build() {
            return new LocationMeta(this);
        }
    }
}
