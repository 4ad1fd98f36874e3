package com.zalrilix.android.map;

/**
 * What a map view applies to its map the first time the map is ready: the starting camera and
 * the gestures it allows.
 */
public interface MapOptions {
    /** Null keeps the map's own starting camera. */
    CameraPosition getCameraPosition();

    boolean isTiltEnabled();

    boolean isPanEnabled();

    boolean isZoomEnabled();

    boolean isRotateEnabled();

    boolean isScrollEnabled();
}
