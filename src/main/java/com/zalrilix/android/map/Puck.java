package com.zalrilix.android.map;

/**
 * The marker that shows the device's own position.
 */
public interface Puck extends Overlay {
}
