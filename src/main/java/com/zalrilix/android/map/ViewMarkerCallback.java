/*
 * Receives removal and change notices from view markers; change notices carry an optional xy
 * value.
 */
package com.zalrilix.android.map;

public interface ViewMarkerCallback {
    void onMarkerRemoved(BaseMarker marker);
    void onMarkerChanged(ViewMarker2 marker, Integer xy);
}
