/*
 * Stores an immutable position fix: a LatLng2 plus bearing and speed, each with a flag telling
 * whether it was set, two accuracies, optional altitude values, a timestamp, elapsed realtime and
 * a sequence number. The one public constructor takes a location only and fills the rest through
 * the private full constructor. equals and hashCode cover every field except elapsedRealtime and
 * sequence. toString prints bearing and speed only when their flags are set.
 */
package app.navigation;

import java.util.Objects;

/**
 * PositionFix represents a position with an optional bearing and speed.
 */
public class PositionFix {

    private final LatLng2 location;
    private final float bearing;
    private final boolean hasBearing;
    private final float speed;
    private final boolean hasSpeed;
    private final float horizontalAccuracy;
    private final float verticalAccuracy;
    private final Double altitude;
    private final Double altitudeAccuracy;
    private final long timestamp;
    private final double elapsedRealtime;
    private final int sequence;

    public PositionFix(LatLng2 location) {
        // Defaults to no bearing or speed, both accuracies -1, null altitude and altitude
        // accuracy, and zero timestamp, elapsed realtime and sequence.
        this(location, false, 0, false, 0,
                -1, -1, null, null, 0, 0, 0);
    }

    private PositionFix(LatLng2 pLocation,
                        boolean pHasBearing,
                        float pBearing,
                        boolean pHasSpeed,
                        float pSpeed,
                        float pHorizontalAccuracy,
                        float pVerticalAccuracy,
                        Double pAltitude,
                        Double pAltitudeAccuracy,
                        long pTimestamp,
                        double pElapsedRealtime,
                        int pSequence) {
        this.location = pLocation;
        this.bearing = pBearing;
        this.hasBearing = pHasBearing;
        this.speed = pSpeed;
        this.hasSpeed = pHasSpeed;
        this.horizontalAccuracy = pHorizontalAccuracy;
        this.verticalAccuracy = pVerticalAccuracy;
        this.altitude = pAltitude;
        this.altitudeAccuracy = pAltitudeAccuracy;
        this.timestamp = pTimestamp;
        this.elapsedRealtime = pElapsedRealtime;
        this.sequence = pSequence;
    }

    /**
     * Returns the location of this fix.
     */
    public LatLng2 getLocation() {
        return this.location;
    }

    /**
     * Returns the bearing measured in degrees.
     */
    public float getBearing() {
        // Returns the stored value whether or not hasBearing is set; a fix made with the public
        // constructor gives 0.
        return bearing;
    }

    /**
     * Returns the speed measured in meters per second.
     */
    public float getSpeed() {
        // Returns the stored value whether or not hasSpeed is set; a fix made with the public
        // constructor gives 0.
        return speed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PositionFix that = (PositionFix) o;
        // elapsedRealtime and sequence are not compared, so fixes that differ only there are
        // equal; Float.compare makes NaN equal to NaN.
        return hasBearing == that.hasBearing
                && hasSpeed == that.hasSpeed
                && Float.compare(that.bearing, bearing) == 0
                && Float.compare(that.speed, speed) == 0
                && Float.compare(that.horizontalAccuracy, horizontalAccuracy) == 0
                && Float.compare(that.verticalAccuracy, verticalAccuracy) == 0
                && Objects.equals(location, that.location)
                && Objects.equals(altitude, that.altitude)
                && Objects.equals(altitudeAccuracy, that.altitudeAccuracy)
                && Objects.equals(timestamp, that.timestamp);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal fixes hash alike.
        return Objects.hash(
                hasBearing,
                hasSpeed,
                bearing,
                location,
                speed,
                horizontalAccuracy,
                verticalAccuracy,
                altitude,
                altitudeAccuracy,
                timestamp
        );
    }

    @Override
    public String toString() {
        // Example: a fix with bearing 90 and speed 3.5, both flagged, prints as the location
        // followed by ", 90.0°, 3.5 m/s".
        StringBuilder b = new StringBuilder();
        b.append(location);
        if (hasBearing) {
            b.append(", " + bearing + "°");
        }
        if (hasSpeed) {
            b.append(", " + speed + " m/s");
        }
        return b.toString();
    }
}
