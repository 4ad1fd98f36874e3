/*
 * Base for timestamped sensor samples, holding a monotonic nanosecond timestamp and a wall-clock
 * epoch time. Subclasses supply getSensorType, and toString returns it as text.
 */
package com.zalrilix.motionstash.v2.data_models;

public abstract class BaseSensorData implements SensorData {
    protected long elapsedRealtimeNanos;
    protected long epochMillis;

    public BaseSensorData(long elapsedRealtimeNanos, long epochMillis) {
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        this.epochMillis = epochMillis;
    }

    @Override
    public long getElapsedRealtimeNanos() {
        return elapsedRealtimeNanos;
    }

    public long getElapsedRealtimeInMillis() {
        // Rounds to the nearest millisecond: 1_500_000 ns gives 1.5, which rounds to 2, while
        // 2_400_000 ns gives 2.
        return Math.round(elapsedRealtimeNanos / 1_000_000d);
    }

    @Override
    public long getEpochMillis() {
        return epochMillis;
    }

    public BaseSensorData setElapsedRealtimeNanos(long elapsedRealtimeNanos) {
        this.elapsedRealtimeNanos = elapsedRealtimeNanos;
        return this;
    }

    public BaseSensorData setEpochMillis(long epochMillis) {
        this.epochMillis = epochMillis;
        return this;
    }

    @Override
    public String toString() {
        return getSensorType().toString();
    }
}
