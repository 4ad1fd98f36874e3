package com.zalrilix.android.map;

import android.graphics.Point;

import com.zalrilix.android.location.UberLatLng;

/**
 * Converts between map coordinates and screen pixels for the camera at the time it was taken.
 */
public interface Projection {
    Point toScreenLocation(UberLatLng latLng);

    UberLatLng fromScreenLocation(Point point);
}
