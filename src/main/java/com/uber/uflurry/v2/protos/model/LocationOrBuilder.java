/*
 * Read-only accessors shared by the Location message and its Builder, so code can read the ten
 * location fields from either one.
 */
package com.uber.uflurry.v2.protos.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LocationOrBuilder extends MessageLiteOrBuilder {
    double getAltitude();

    String getCity();

    /**
     * Location builds these UTF-8 bytes from the city string anew on each call.
     */
    ByteString getCityBytes();

    int getCityId();

    double getCourse();

    long getGpsTimeMs();

    float getHorizontalAccuracy();

    double getLatitude();

    double getLongitude();

    double getSpeed();

    float getVerticalAccuracy();
}
