package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

/**
 * A line drawn on the map through its points.
 */
public interface Polyline extends Overlay {
    List<UberLatLng> getPoints();
}
