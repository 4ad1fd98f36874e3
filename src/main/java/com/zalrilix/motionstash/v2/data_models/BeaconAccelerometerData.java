/*
 * An accelerometer sample from a beacon with a ±16 g range. Beside the phone timestamps, it
 * carries the beacon's own elapsed nanoseconds. Unit handling matches AccelerometerData and reuses
 * that class's gravity constant and unit enum: it defaults to metres per second squared and
 * converts by dividing or multiplying by gravity.
 */
package com.zalrilix.motionstash.v2.data_models;

public class BeaconAccelerometerData extends MotionSensorData {

    public static final float MIN_VALUE_IN_G = -16f;
    public static final float MAX_VALUE_IN_G = 16f;

    protected AccelerometerData.UnitType unitType;
    /**
     * This is the beacon-side clock, kept apart from elapsedRealtimeNanos and carried unchanged
     * into converted copies.
     */
    private long elapsedBeaconNanos;

    public BeaconAccelerometerData() {
        this(0, 0, 0, 0, 0, 0);
    }

    public BeaconAccelerometerData(long elapsedRealtimeNanos, long epochMillis, long elapsedBeaconNanos, float x, float y, float z) {
        this(elapsedRealtimeNanos, epochMillis, elapsedBeaconNanos, x, y, z, AccelerometerData.UnitType.METER_PER_SQUARE_SECOND);
    }

    public BeaconAccelerometerData(long elapsedRealtimeNanos, long epochMillis, long elapsedBeaconNanos, float x, float y, float z, AccelerometerData.UnitType unitType) {
        super(elapsedRealtimeNanos, epochMillis, x, y, z);
        this.elapsedBeaconNanos = elapsedBeaconNanos;
        this.unitType = unitType;
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.BEACON_ACCELEROMETER;
    }

    public BeaconAccelerometerData setUnitType(AccelerometerData.UnitType unitType) {
        this.unitType = unitType;
        return this;
    }

    public AccelerometerData.UnitType getUnitType() {
        return unitType;
    }

    public BeaconAccelerometerData setElapsedBeaconNanos(long elapsedBeaconNanos) {
        this.elapsedBeaconNanos = elapsedBeaconNanos;
        return this;
    }
    public long getElapsedBeaconNanos() {
        return elapsedBeaconNanos;
    }
    public long getElapsedBeaconMillis() {
        // Rounded the same way as getElapsedRealtimeInMillis, so 2_600_000 ns becomes 3 ms.
        return Math.round(elapsedBeaconNanos / 1_000_000d);
    }

    public BeaconAccelerometerData convertToDesiredUnit(AccelerometerData.UnitType desiredUnitType) {
        // A matching unit returns the same object; otherwise a new sample keeps all three
        // timestamps. Example: x = 4.903325 m/s² becomes 4.903325 / 9.80665 = 0.5 g.
        if (getUnitType().equals(desiredUnitType)) {
            return this;
        } else {
            if (desiredUnitType.equals(AccelerometerData.UnitType.NORMALIZED_BY_GRAVITY)) {
                return new BeaconAccelerometerData(elapsedRealtimeNanos, epochMillis, elapsedBeaconNanos, x / AccelerometerData.GRAVITY, y / AccelerometerData.GRAVITY,
                        z / AccelerometerData.GRAVITY, AccelerometerData.UnitType.NORMALIZED_BY_GRAVITY);
            } else {
                return new BeaconAccelerometerData(elapsedRealtimeNanos, epochMillis, elapsedBeaconNanos, x * AccelerometerData.GRAVITY, y * AccelerometerData.GRAVITY,
                        z * AccelerometerData.GRAVITY, AccelerometerData.UnitType.METER_PER_SQUARE_SECOND);
            }
        }
    }
}
