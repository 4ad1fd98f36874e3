package com.zalrilix.motionstash.v2.data_models;

/**
 * The kinds of sensor reading the data models carry.
 */
public enum SensorType {
    ACCELEROMETER,
    GYROSCOPE,
    BEACON_ACCELEROMETER,
    BEACON_GYROSCOPE,
    BEACON_V2_ACCELEROMETER,
    BEACON_V2_GYROSCOPE,
    BEACON_V2_TIME
}
