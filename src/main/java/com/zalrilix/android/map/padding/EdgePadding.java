/*
 * Immutable value holding four pixel paddings, one per edge. Two instances are equal when all four
 * fields match, and equal instances give equal hash codes. EMPTY is the instance with every edge
 * at zero.
 */
package com.zalrilix.android.map.padding;

/**
 * The map's padding on each edge, in pixels.
 */
public final class EdgePadding {
    public static final EdgePadding EMPTY = new EdgePadding(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public EdgePadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EdgePadding)) return false;
        EdgePadding that = (EdgePadding) o;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in base 31 in the order left, top, right, bottom, and wraps on int
        // overflow; for (1, 2, 3, 4) it gives ((1*31+2)*31+3)*31+4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "EdgePadding{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + '}';
    }
}
