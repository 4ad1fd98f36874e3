/*
 * Defines a Parcelable value holding a name with start and end positions as doubles. create
 * returns an empty Shape_NavigationSegmentName for the package-private chained setters to fill.
 */
package com.zalrilix.android.nav.model;

import android.os.Parcelable;

import com.zalrilix.shape.Shape;

@Shape
public abstract class NavigationSegmentName implements Parcelable {
    static NavigationSegmentName create() {
        return new Shape_NavigationSegmentName();
    }

    public abstract String getName();

    public abstract double getStartLoc();

    public abstract double getEndLoc();

    abstract NavigationSegmentName setName(String name);

    abstract NavigationSegmentName setStartLoc(double startLoc);

    abstract NavigationSegmentName setEndLoc(double endLoc);
}
