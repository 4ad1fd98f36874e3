package com.zalrilix.android.map;

/**
 * Something drawn on the map that can be taken off it again.
 */
public interface Overlay {
    String getId();

    void remove();
}
