package com.zalrilix.android.map;

/**
 * A marker drawn by an Android view placed over the map.
 */
public interface ViewMarker2 extends Overlay {
}
