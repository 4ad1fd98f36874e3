/*
 * Immutable value describing a run of a traffic sequence by start index, length and a float
 * weight. Field-by-field equals and hashCode let instances serve as map keys and be compared with
 * any other TrafficSegment implementation.
 */
package com.zalrilix.android.map;

final class TrafficSegmentValue extends TrafficSegment {
    private final int startIndex;
    private final int size;
    private final float weight;

    /**
     * None of the three values is checked. Negative or zero indices and sizes are stored as given.
     */
    TrafficSegmentValue(int startIndex, int size, float weight) {
        this.startIndex = startIndex;
        this.size = size;
        this.weight = weight;
    }

    @Override
    public int startIndex() {
        return this.startIndex;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public float weight() {
        return this.weight;
    }

    public String toString() {
        return "TrafficSegment{startIndex=" + this.startIndex + ", size=" + this.size + ", weight=" + this.weight + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TrafficSegment) {
            TrafficSegment that = (TrafficSegment) o;
            // Floats are compared by bit pattern rather than with ==. A weight of 0.0f therefore
            // does not equal -0.0f, while NaN equals NaN, which keeps equals consistent with
            // hashCode.
            return this.startIndex == that.startIndex() && this.size == that.size() && Float.floatToIntBits(this.weight) == Float.floatToIntBits(that.weight());
        }
        return false;
    }

    public int hashCode() {
        return ((((this.startIndex ^ 1000003) * 1000003) ^ this.size) * 1000003) ^ Float.floatToIntBits(this.weight);
    }
}
