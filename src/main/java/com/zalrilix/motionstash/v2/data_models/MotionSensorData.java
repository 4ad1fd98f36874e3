package com.zalrilix.motionstash.v2.data_models;

/**
 * A three-axis reading (x, y, z in the unit its subclass names) on top of the two clocks.
 */
public abstract class MotionSensorData extends BaseSensorData {
    protected float x;
    protected float y;
    protected float z;

    public MotionSensorData(long elapsedRealtimeNanos, long epochMillis, float x, float y, float z) {
        super(elapsedRealtimeNanos, epochMillis);
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
