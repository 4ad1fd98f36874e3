/*
 * One accelerometer sample with three axes, two timestamps and a unit, which defaults to metres
 * per second squared. convertToDesiredUnit switches between that unit and values divided by
 * standard gravity.
 */
package com.zalrilix.motionstash.v2.data_models;

public class AccelerometerData extends MotionSensorData {

    public static final float GRAVITY = 9.80665f; // m/s^2
    /**
     * These bounds are in multiples of gravity, so 8 means 8 × 9.80665 ≈ 78.45 m/s².
     */
    public static final float MIN_VALUE_IN_G = -8f;
    public static final float MAX_VALUE_IN_G = 8f;

    public enum UnitType {
        METER_PER_SQUARE_SECOND,
        NORMALIZED_BY_GRAVITY
    }

    protected UnitType unitType;

    public AccelerometerData() {
        this(0, 0, 0, 0, 0);
    }

    public AccelerometerData(long elapsedRealtimeNanos, long epochMillis, float x, float y, float z) {
        this(elapsedRealtimeNanos, epochMillis, x, y, z, UnitType.METER_PER_SQUARE_SECOND);
    }

    public AccelerometerData(long elapsedRealtimeNanos, long epochMillis, float x, float y, float z, UnitType unitType) {
        super(elapsedRealtimeNanos, epochMillis, x, y, z);
        this.unitType = unitType;
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.ACCELEROMETER;
    }

    public AccelerometerData setUnitType(UnitType unitType) {
        this.unitType = unitType;
        return this;
    }

    public UnitType getUnitType() {
        return unitType;
    }

    public AccelerometerData convertToDesiredUnit(UnitType desiredUnitType) {
        // When the unit already matches, this instance is returned rather than a copy, so setters
        // called on the result also change the original.
        if (getUnitType().equals(desiredUnitType)) {
            return this;
        } else {
            // Example: x = 19.6133 m/s² becomes 19.6133 / 9.80665 = 2.0 g. The else path runs only
            // when converting from normalized values to metres per second squared, so it
            // multiplies back.
            if (desiredUnitType.equals(UnitType.NORMALIZED_BY_GRAVITY)) {
                return new AccelerometerData(elapsedRealtimeNanos, epochMillis, x / GRAVITY, y / GRAVITY,
                        z / GRAVITY, UnitType.NORMALIZED_BY_GRAVITY);
            } else {
                return new AccelerometerData(elapsedRealtimeNanos, epochMillis, x * GRAVITY, y * GRAVITY,
                        z * GRAVITY, UnitType.METER_PER_SQUARE_SECOND);
            }
        }
    }
}
