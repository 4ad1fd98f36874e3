package com.zalrilix.motionstash.v2.data_models;

/**
 * One sensor reading: its kind and the two clocks it was taken on (monotonic elapsed-realtime
 * nanos and wall-clock epoch millis).
 */
public interface SensorData {

    SensorType getSensorType();

    long getElapsedRealtimeNanos();

    long getEpochMillis();
}
