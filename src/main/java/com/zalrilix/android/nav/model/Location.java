/*
 * Holds a coordinate pair. create sets latitude and then longitude on a Shape_Location through
 * package-private chained setters, and toNavLocation wraps the same pair in a PositionFix via
 * LatLng2.
 */
package com.zalrilix.android.nav.model;

import app.navigation.LatLng2;
import app.navigation.PositionFix;

import com.zalrilix.shape.Shape;

@Shape
public abstract class Location {

    public static Location create(double latitude, double longitude) {
        return new Shape_Location().setLatitude(latitude).setLongitude(longitude);
    }

    public abstract double getLatitude();

    public abstract double getLongitude();

    public PositionFix toNavLocation() {
        return new PositionFix(new LatLng2(getLatitude(), getLongitude()));
    }

    abstract Location setLatitude(double latitude);

    abstract Location setLongitude(double longitude);
}
