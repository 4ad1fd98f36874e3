/*
 * Read-only getters for speeds, distance, bearing, heading, accuracy, timestamp, label and source;
 * every return type is boxed, so an implementation may return null.
 */
package com.uber.reporter;

public interface SensorReadings {
    Double getAverageSpeed();

    Float getAccuracy();

    Float getBearing();

    String getLabel();

    Double getMaxSpeed();

    Double getDistance();

    Float getSpeed();

    Float getHeading();

    String getSource();

    Long getTimestamp();
}
