/*
 * A gyroscope sample from a beacon, with phone timestamps, the beacon's elapsed nanoseconds and
 * three axis rates. The unit defaults to degrees per second, with bounds of ±2000.
 * convertToDesiredUnit returns this when the unit already matches. Otherwise it builds a new
 * sample with the same three timestamps and rates scaled by the degrees-per-radian factor.
 */
package com.zalrilix.motionstash.v2.data_models;

public class BeaconGyroscopeData extends MotionSensorData {
    public static final float MIN_VALUE_IN_DEGREES_PER_SECOND = -2000f;
    public static final float MAX_VALUE_IN_DEGREES_PER_SECOND = 2000f;

    protected GyroscopeData.UnitType unitType;
    private long elapsedBeaconNanos;

    public BeaconGyroscopeData() {
        this(0, 0, 0, 0, 0, 0);
    }

    public BeaconGyroscopeData(long elapsedRealtimeNanos, long epochMillis, long elapsedBeaconNanos,
                              float x, float y, float z) {
        this(elapsedRealtimeNanos, epochMillis, elapsedBeaconNanos, x, y, z, GyroscopeData.UnitType.DEGREES_PER_SECOND);
    }

    public BeaconGyroscopeData(long elapsedRealtimeNanos, long epochMillis, long elapsedBeaconNanos,
                              float x, float y, float z,
                              GyroscopeData.UnitType unitType) {
        super(elapsedRealtimeNanos, epochMillis, x, y, z);
        this.elapsedBeaconNanos = elapsedBeaconNanos;
        this.unitType = unitType;
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.BEACON_GYROSCOPE;
    }

    public BeaconGyroscopeData setUnitType(GyroscopeData.UnitType unitType) {
        this.unitType = unitType;
        return this;
    }

    public GyroscopeData.UnitType getUnitType() {
        return unitType;
    }

    public BeaconGyroscopeData setElapsedBeaconNanos(long elapsedBeaconNanos) {
        this.elapsedBeaconNanos = elapsedBeaconNanos;
        return this;
    }
    public long getElapsedBeaconNanos() {
        return elapsedBeaconNanos;
    }
    public long getElapsedBeaconMillis() {
        // Rounds to the nearest millisecond, so 1_499_999 ns becomes 1 ms.
        return Math.round(elapsedBeaconNanos / 1_000_000d);
    }

    public BeaconGyroscopeData convertToDesiredUnit(GyroscopeData.UnitType desiredUnitType) {
        if (getUnitType().equals(desiredUnitType)) return this;

        // 57.29578 degrees per radian
        BeaconGyroscopeData gyro;
        // Example: 180 degrees per second becomes 180 / 57.29578 ≈ 3.1416 rad/s.
        if (desiredUnitType.equals(GyroscopeData.UnitType.RADIANS_PER_SECOND)) {
            gyro = new BeaconGyroscopeData(elapsedRealtimeNanos,
                    epochMillis,
                    elapsedBeaconNanos,
                    x / 57.29578f,
                    y / 57.29578f,
                    z / 57.29578f,
                    GyroscopeData.UnitType.RADIANS_PER_SECOND);
        } else {
            // Any target other than radians per second yields degrees per second by multiplying,
            // so 1 rad/s becomes 57.29578.
            gyro = new BeaconGyroscopeData(elapsedRealtimeNanos,
                    epochMillis,
                    elapsedBeaconNanos,
                    x * 57.29578f,
                    y * 57.29578f,
                    z * 57.29578f,
                    GyroscopeData.UnitType.DEGREES_PER_SECOND);
        }

        // The constructor already received epochMillis, so the copy's epoch time equals this
        // sample's on both branches.
        gyro.setEpochMillis(epochMillis);

        return gyro;
    }
}
