/*
 * Describes one location reading as an abstract value. Subclasses supply the provider, two
 * timestamps, coordinates, horizontal accuracy, a mock flag and optional Measurement values. The
 * final equals and hashCode give every subclass one equality rule: latitude, longitude and
 * accuracy match within EPSILON, and all other values must match exactly. The hash leaves those
 * three values out, so samples that are nearly equal still hash alike. create() starts the
 * concrete LocationData builder with the common fields, and the caller finishes it with build().
 */
package app.navigation;

import app.util.ObjectUtils;
import java.util.EnumSet;

/**
 * A location sample with its provider, times, position and optional measurements.
 */
public abstract class LocationSample {

    public enum LocationProvider {
        SATELLITE,
        FUSED,
        @Deprecated
        FUSED_KF,
        FUSED_KF_HIGH,
        FUSED_KF_LOW,
        @Deprecated
        NETWORK,
        SHADOW_MAP,
        EXTRAPOLATED_HIGH,
        EXTRAPOLATED_LOW,
        EXTRAPOLATION_FAIL,
        PINNED;

        /**
         * Of each high/low provider pair, only the low variant is in this set, and the deprecated
         * NETWORK is kept in it.
         */
        private static final EnumSet<LocationProvider> FIX_SOURCES = EnumSet.of(
                SATELLITE, FUSED, FUSED_KF_LOW, NETWORK, EXTRAPOLATED_LOW);
        /**
         * The extrapolation-based providers.
         */
        private static final EnumSet<LocationProvider> EXTRAPOLATED_SOURCES = EnumSet.of(
                EXTRAPOLATED_HIGH, EXTRAPOLATED_LOW);
    }

    /**
     * Maximum difference allowed when comparing coordinates and accuracy.
     */
    private static final Double EPSILON = 0.000001d;

    public abstract LocationProvider getProvider();

    public abstract long getElapsedNanos();

    public abstract long getTimeMillis();

    public abstract double getLatitude();

    public abstract double getLongitude();

    /**
     * Optional values are wrapped in Measurement; create() passes null for speed accuracy,
     * bearing, bearing accuracy and vertical accuracy.
     */
    public abstract Measurement<Double> getAltitude();

    public abstract Measurement<Double> getAltitudeAccuracy();

    public abstract boolean isMock();

    /**
     * Accuracy is a plain double rather than a Measurement, so every sample carries one; equals
     * compares it within EPSILON.
     */
    public abstract double getAccuracy();

    public abstract Measurement<Double> getSpeed();

    public abstract Measurement<Double> getSpeedAccuracy();

    public abstract Measurement<Double> getBearing();

    public abstract Measurement<Double> getBearingAccuracy();

    public abstract Measurement<Double> getVerticalAccuracy();

    /**
     * Builder for {@link LocationSample}.
     */
    public abstract static class Builder {

        /**
         * Each setter returns the builder so calls can chain; no provider setter is declared on
         * this builder.
         */
        public abstract Builder setLatitude(double value);

        public abstract Builder setLongitude(double value);

        public abstract Builder setTimeMillis(long timestamp);

        public abstract Builder setElapsedNanos(long timestamp);

        public abstract Builder setAltitude(Measurement<Double> value);

        public abstract Builder setAltitudeAccuracy(Measurement<Double> value);

        public abstract Builder setMock(boolean value);

        public abstract Builder setAccuracy(double value);

        public abstract Builder setSpeed(Measurement<Double> value);

        public abstract Builder setSpeedAccuracy(Measurement<Double> value);

        public abstract Builder setBearing(Measurement<Double> value);

        public abstract Builder setBearingAccuracy(Measurement<Double> value);

        public abstract Builder setVerticalAccuracy(Measurement<Double> value);

        public abstract LocationSample build();
    }

    /**
     * Compares coordinates and accuracy within {@link #EPSILON}, everything else exactly.
     */
    @Override
    public final boolean equals(Object other) {
        // The instanceof test also rejects null, and the runtime class is not checked, so two
        // different LocationSample subclasses can be equal.
        if (!(other instanceof LocationSample)) {
            return false;
        }
        final LocationSample locationSample = (LocationSample) other;
        // Worked case: latitudes 45.1234560 and 45.1234565 differ by 5e-7, which is under EPSILON,
        // so they match; 45.123456 and 45.123458 differ by 2e-6 and do not.
        return locationSample.getProvider() == this.getProvider()
                && locationSample.getElapsedNanos() == this.getElapsedNanos()
                && locationSample.getTimeMillis() == this.getTimeMillis()
                && Math.abs(locationSample.getLatitude() - this.getLatitude()) < EPSILON
                && Math.abs(locationSample.getLongitude() - this.getLongitude()) < EPSILON
                && ObjectUtils.areEqual(locationSample.getAltitude(), this.getAltitude())
                && ObjectUtils.areEqual(
                locationSample.getAltitudeAccuracy(), this.getAltitudeAccuracy())
                && locationSample.isMock() == this.isMock()
                && Math.abs(locationSample.getAccuracy() - this.getAccuracy()) < EPSILON
                && ObjectUtils.areEqual(locationSample.getSpeed(), this.getSpeed())
                && ObjectUtils.areEqual(
                locationSample.getSpeedAccuracy(), this.getSpeedAccuracy())
                && ObjectUtils.areEqual(locationSample.getBearing(), this.getBearing())
                && ObjectUtils.areEqual(
                locationSample.getBearingAccuracy(), this.getBearingAccuracy())
                && ObjectUtils.areEqual(
                locationSample.getVerticalAccuracy(), this.getVerticalAccuracy());
    }

    /**
     * Latitude, longitude and accuracy are left out because equals compares them with a tolerance;
     * two equal samples may differ slightly there, and hashing those values would give equal
     * samples different hashes.
     */
    @Override
    public final int hashCode() {
        return ObjectUtils.hash(
                getProvider(),
                getElapsedNanos(),
                getTimeMillis(),
                getAltitude(),
                getAltitudeAccuracy(),
                isMock(),
                getSpeed(),
                getSpeedAccuracy(),
                getBearing(),
                getBearingAccuracy(),
                getVerticalAccuracy());
    }

    /**
     * Returns a builder filled with the given values; speed accuracy, bearing, bearing accuracy
     * and vertical accuracy are left empty.
     */
    public static Builder create(LocationProvider provider,
                                 long elapsedNanos,
                                 long epochMillis,
                                 double latitude,
                                 double longitude,
                                 Measurement<Double> altitude,
                                 Measurement<Double> altitudeAccuracy,
                                 boolean mock,
                                 double accuracy,
                                 Measurement<Double> speed
    ) {
        // The provider goes in through setDataSource on LocationData.LocationDataBuilder, since
        // Builder declares no provider setter; the chain returns an unbuilt builder, and the
        // caller must call build().
        return new LocationData.LocationDataBuilder()
                .setDataSource(provider)
                .setElapsedNanos(elapsedNanos)
                .setTimeMillis(epochMillis)
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setAltitude(altitude)
                .setAltitudeAccuracy(altitudeAccuracy)
                .setMock(mock)
                .setAccuracy(accuracy)
                .setSpeed(speed)
                .setSpeedAccuracy(null)
                .setBearing(null)
                .setBearingAccuracy(null)
                .setVerticalAccuracy(null);
    }

}
