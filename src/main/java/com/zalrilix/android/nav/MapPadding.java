/*
 * Immutable padding for the four map edges; the constructor clamps negative inputs to zero, so
 * every instance, including those from plus, holds non-negative values.
 */
package com.zalrilix.android.nav;

public final class MapPadding {
    /**
     * Shared all-zero instance; sharing works because every field is a final int.
     */
    static final MapPadding ZERO = new MapPadding(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * new MapPadding(-5, 10, 0, 3) stores 0, 10, 0 and 3.
     */
    public MapPadding(int left, int top, int right, int bottom) {
        this.left = Math.max(0, left);
        this.top = Math.max(0, top);
        this.right = Math.max(0, right);
        this.bottom = Math.max(0, bottom);
    }

    public MapPadding plus(MapPadding padding) {
        // Sums edge by edge and passes through the same clamp, so a sum that overflows to a
        // negative int is stored as 0.
        return new MapPadding(left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
    }@Override
    public boolean equals(Object o) {
        // Equal only for the exact same class with all four stored values equal.
        if (this == o) return true;
        if (o ==null || getClass() != o.getClass()) return false;

        MapPadding that = (MapPadding) o;

        if (left != that.left) return false;
        if (top != that.top) return false;
        if (right != that.right) return false;
        return bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal paddings always produce equal hashes.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return "MapPadding{" +
            "left=" + left +
            ", top=" + top +
            ", right=" + right +
            ", bottom=" + bottom +
            '}';
    }
}
