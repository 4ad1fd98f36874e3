package com.zalrilix.android.map;

/**
 * Traffic data for a segment of a polyline.
 */
public abstract class TrafficSegment {

    /**
     * Package-private, so subclasses come only from this package; create is the public way in.
     */
    TrafficSegment() {
    }

    /**
     * No range checks; all three values are stored as given.
     */
    public static TrafficSegment create(int startIndex, int size, float weight) {
        return new TrafficSegmentValue(startIndex, size, weight);
    }

    public abstract int startIndex();

    public abstract int size();

    public abstract float weight();
}
