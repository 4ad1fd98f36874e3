/*
 * An accelerometer sample from the second beacon type with a ±16 g range and only phone
 * timestamps, without a beacon clock. It uses AccelerometerData's unit enum and gravity constant
 * and defaults to metres per second squared. convertToDesiredUnit returns either this or a
 * rescaled copy.
 */
package com.zalrilix.motionstash.v2.data_models;

public class BeaconV2AccelerometerData extends MotionSensorData {

    public static final float MIN_VALUE_IN_G = -16f;
    public static final float MAX_VALUE_IN_G = 16f;

    protected AccelerometerData.UnitType unitType;

    public BeaconV2AccelerometerData() {
        this(0, 0, 0, 0, 0);
    }

    public BeaconV2AccelerometerData(long elapsedRealtimeNanos, long epochMillis, float x, float y, float z) {
        this(elapsedRealtimeNanos, epochMillis, x, y, z, AccelerometerData.UnitType.METER_PER_SQUARE_SECOND);
    }

    public BeaconV2AccelerometerData(long elapsedRealtimeNanos, long epochMillis, float x, float y, float z, AccelerometerData.UnitType unitType) {
        super(elapsedRealtimeNanos, epochMillis, x, y, z);
        this.unitType = unitType;
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.BEACON_V2_ACCELEROMETER;
    }

    public BeaconV2AccelerometerData setUnitType(AccelerometerData.UnitType unitType) {
        this.unitType = unitType;
        return this;
    }

    public AccelerometerData.UnitType getUnitType() {
        return unitType;
    }

    public BeaconV2AccelerometerData convertToDesiredUnit(AccelerometerData.UnitType desiredUnitType) {
        // Example: z = -9.80665 m/s² becomes -9.80665 / 9.80665 = -1.0 g; converting back
        // multiplies by the same constant.
        if (getUnitType().equals(desiredUnitType)) {
            return this;
        } else {
            if (desiredUnitType.equals(AccelerometerData.UnitType.NORMALIZED_BY_GRAVITY)) {
                return new BeaconV2AccelerometerData(elapsedRealtimeNanos, epochMillis, x / AccelerometerData.GRAVITY, y / AccelerometerData.GRAVITY,
                        z / AccelerometerData.GRAVITY, AccelerometerData.UnitType.NORMALIZED_BY_GRAVITY);
            } else {
                return new BeaconV2AccelerometerData(elapsedRealtimeNanos, epochMillis, x * AccelerometerData.GRAVITY, y * AccelerometerData.GRAVITY,
                        z * AccelerometerData.GRAVITY, AccelerometerData.UnitType.METER_PER_SQUARE_SECOND);
            }
        }
    }
}
