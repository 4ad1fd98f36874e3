/*
 * Immutable width and height pair that compares by value, so two sizes with the same dimensions
 * are equal and hash alike.
 */
package com.zalrilix.rx_map.core.viewevents.model;

/**
 * The size of the map view, in pixels.
 */
public final class MapSize {
    private final int width;
    private final int height;

    public MapSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapSize)) return false;
        MapSize that = (MapSize) o;
        return width == that.width && height == that.height;
    }

    @Override
    public int hashCode() {
        // For example, 2 by 3 hashes to 65; large values wrap on overflow, which only changes how
        // hashes spread.
        return 31 * width + height;
    }
}
