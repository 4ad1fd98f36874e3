package com.zalrilix.motionstash.v2.data_models;

/**
 * A phone gyroscope reading; its unit is one of UnitType, which the beacon gyroscope readings share.
 */
public class GyroscopeData extends MotionSensorData {

    public enum UnitType {
        DEGREES_PER_SECOND,
        RADIANS_PER_SECOND
    }

    protected UnitType unitType;

    public GyroscopeData(long elapsedRealtimeNanos, long epochMillis, float x, float y, float z, UnitType unitType) {
        super(elapsedRealtimeNanos, epochMillis, x, y, z);
        this.unitType = unitType;
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.GYROSCOPE;
    }

    public UnitType getUnitType() {
        return unitType;
    }
}
