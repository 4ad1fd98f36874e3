package com.zalrilix.android.map;

/**
 * A filled shape drawn on the map.
 */
public interface Polygon extends Overlay {
}
