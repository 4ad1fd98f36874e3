/*
 * A gyroscope sample from the second beacon type, limited to ±500 degrees per second and carrying
 * only phone timestamps. It defaults to degrees per second and converts with the
 * degrees-per-radian factor, returning this when no change is needed.
 */
package com.zalrilix.motionstash.v2.data_models;

public class BeaconV2GyroscopeData extends MotionSensorData {

    public static final float MIN_VALUE_IN_DEGREES_PER_SECOND = -500f;
    public static final float MAX_VALUE_IN_DEGREES_PER_SECOND = 500f;

    protected GyroscopeData.UnitType unitType;

    public BeaconV2GyroscopeData() {
        this(0, 0, 0, 0, 0);
    }

    public BeaconV2GyroscopeData(long elapsedRealtimeNanos, long epochMillis, float x, float y, float z) {
        this(elapsedRealtimeNanos, epochMillis, x, y, z, GyroscopeData.UnitType.DEGREES_PER_SECOND);
    }

    public BeaconV2GyroscopeData(long elapsedRealtimeNanos, long epochMillis, float x, float y, float z, GyroscopeData.UnitType unitType) {
        super(elapsedRealtimeNanos, epochMillis, x, y, z);
        this.unitType = unitType;
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.BEACON_V2_GYROSCOPE;
    }

    public BeaconV2GyroscopeData setUnitType(GyroscopeData.UnitType unitType) {
        this.unitType = unitType;
        return this;
    }

    public GyroscopeData.UnitType getUnitType() {
        return unitType;
    }

    public BeaconV2GyroscopeData convertToDesiredUnit(GyroscopeData.UnitType desiredUnitType) {
        if (getUnitType().equals(desiredUnitType)) return this;

        // 57.29578 degrees per radian
        BeaconV2GyroscopeData gyro;
        // Example: 500 deg/s, the range limit, becomes 500 / 57.29578 ≈ 8.727 rad/s; any other
        // target multiplies instead.
        if (desiredUnitType.equals(GyroscopeData.UnitType.RADIANS_PER_SECOND)) {
            gyro = new BeaconV2GyroscopeData(elapsedRealtimeNanos,
                    epochMillis,
                    x / 57.29578f,
                    y / 57.29578f,
                    z / 57.29578f,
                    GyroscopeData.UnitType.RADIANS_PER_SECOND);
        } else {
            gyro = new BeaconV2GyroscopeData(elapsedRealtimeNanos,
                    epochMillis,
                    x * 57.29578f,
                    y * 57.29578f,
                    z * 57.29578f,
                    GyroscopeData.UnitType.DEGREES_PER_SECOND);
        }

        // The copy already has this sample's epoch time from its constructor, so both branches
        // keep it.
        gyro.setEpochMillis(epochMillis);

        return gyro;
    }
}
