/*
 * Pairs a corner anchor with a Size to describe padding reserved at one corner of the map.
 * Instances are compared by both values and render as the anchor name followed by the size.
 */
package com.zalrilix.android.map.padding;

import com.zalrilix.android.map.Size;

/**
 * Padding of a given size anchored at one corner of the map.
 */
public class CornerPadding {
    private final AnchorPosition anchorPosition;
    private final Size size;

    public enum AnchorPosition {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }

    /**
     * Neither argument is checked. A null anchor makes hashCode and toString throw, and a null
     * size makes equals throw.
     */
    public CornerPadding(AnchorPosition anchorPosition, Size size) {
        this.anchorPosition = anchorPosition;
        this.size = size;
    }

    public AnchorPosition getAnchorPosition() {
        return anchorPosition;
    }

    public Size getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain
        // CornerPadding, even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        CornerPadding that = (CornerPadding) o;
        return size.equals(that.size) && anchorPosition == that.anchorPosition;
    }

    @Override
    public int hashCode() {
        // The hash uses the enum's ordinal. For example, TOP_RIGHT (ordinal 1) gives 31 +
        // size.hashCode(), so reordering the enum constants changes every hash.
        return 31 * anchorPosition.ordinal() + size.hashCode();
    }

    @Override public String toString() {
        return anchorPosition.name() + " " + size;
    }
}
