package com.zalrilix.android.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.zalrilix.android.location.UberLatLng;

/**
 * Converts between map coordinates and screen pixels for the camera at the time it was taken.
 */
public interface Projection {
    Point toScreenLocation(UberLatLng latLng);

    UberLatLng fromScreenLocation(Point point);

    /** The screen position in fractional pixels; a projection that only has whole pixels gives those. */
    default PointF toScreenLocationF(UberLatLng latLng) {
        Point point = toScreenLocation(latLng);
        return point == null ? null : new PointF(point);
    }
}
