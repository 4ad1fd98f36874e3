package com.zalrilix.android.map;

/**
 * A circle as it stands on the map.
 */
public interface CircleState extends Overlay {
}
