/*
 * Immutable-looking raster value made of a width, a height and a byte array. Equality and hashing
 * use the array's contents, not its identity. Equality is accepted against any RasterImage that
 * reports the same dimensions and bytes.
 */
package com.zalrilix.android.map;

import java.util.Arrays;

final class TileValue extends RasterImage {
    private final int width;
    private final int height;
    private final byte[] data;

    TileValue(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public byte[] getData() {
        // The stored array itself is returned. Callers share it, so changing its bytes also
        // changes this value's equals and hashCode results.
        return this.data;
    }

    public String toString() {
        return "Tile{width=" + this.width + ", height=" + this.height + ", data=" + Arrays.toString(this.data) + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RasterImage) {
            RasterImage that = (RasterImage) o;
            // When the other object is also a TileValue, its array is read directly instead of
            // through getData(). Arrays.equals then compares element by element.
            return this.width == that.getWidth() && this.height == that.getHeight() && Arrays.equals(this.data, that instanceof TileValue ? ((TileValue) that).data : that.getData());
        }
        return false;
    }

    public int hashCode() {
        // Arrays.hashCode hashes the byte contents, which keeps the hash consistent with the
        // content-based equals above.
        return ((((this.width ^ 1000003) * 1000003) ^ this.height) * 1000003) ^ Arrays.hashCode(this.data);
    }
}
