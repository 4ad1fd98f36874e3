/*
 * An immutable width and height held as doubles; the int constructor widens its arguments, and
 * equality compares both values.
 */
package com.zalrilix.android.map;

/**
 * A width and a height, in pixels.
 */
public final class Size {
    /**
     * Zero by zero, and equal to any new Size(0, 0).
     */
    public static final Size NO_SIZE = new Size(0, 0);
    public final double width;
    public final double height;

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public Size(int width, int height) {
        this((double) width, (double) height);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        Size that = (Size) o;
        // An exact double comparison, so new Size(1, 2) equals new Size(1.0, 2.0).
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(width) * 31 + Double.hashCode(height);
    }

    @Override
    public String toString() {
        // The fields are doubles, so new Size(3, 4) prints as 3.0x4.0.
        return width + "x" + height;
    }
}
