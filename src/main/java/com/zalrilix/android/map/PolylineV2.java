package com.zalrilix.android.map;

/**
 * A line drawn with the second polyline renderer.
 */
public interface PolylineV2 extends Overlay {
}
