/*
 * Pairs an int index with a float range end as an immutable value. Unlike the other value classes
 * it has no builder and is created directly through its package-private constructor. equals
 * accepts any PolylineV2Color and compares both values, rangeEnd by its float bit pattern so that
 * NaN matches NaN.
 */
package com.zalrilix.android.map;

/**
 * Immutable indexed color span of a polyline.
 */
final class PolylineIndexedColorSpanValue extends PolylineV2Color {
    private final int index;
    private final float rangeEnd;

    /**
     * Instantiates a new polyline v2 indexed color span value.
     *
     * @param index
     *         the index
     * @param rangeEnd
     *         the range end
     */
    PolylineIndexedColorSpanValue(int index, float rangeEnd) {
        this.index = index;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public float getRangeEnd() {
        return rangeEnd;
    }

    @Override
    public String toString() {
        // Logs show this value under the label PolylineV2IndexedColorSpan rather than the class
        // name.
        return "PolylineV2IndexedColorSpan{"
                + "index=" + index
                + ", rangeEnd=" + rangeEnd
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PolylineV2Color) {
            PolylineV2Color that = (PolylineV2Color) o;
            return (this.index == that.getIndex())
                    && (Float.floatToIntBits(this.rangeEnd) == Float.floatToIntBits(that.getRangeEnd()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes index and then rangeEnd's bits, the same two values and order that equals uses.
        int h = 1;
        h *= 1000003;
        h ^= this.index;
        h *= 1000003;
        h ^= Float.floatToIntBits(this.rangeEnd);
        return h;
    }
}
