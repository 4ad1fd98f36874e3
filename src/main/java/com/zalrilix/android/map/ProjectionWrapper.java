/*
 * Forwards screen-to-map and map-to-screen conversions to a wrapped Projection and adds a
 * float-point variant of toScreenLocation. It also turns the visible region's bounds into
 * UberLatLngBounds through MapConverters.
 */
package com.zalrilix.android.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.location.UberLatLngBounds;

class ProjectionWrapper implements Projection {
    private final com.zalrilix.android.map.Projection googleMap;

    private ProjectionWrapper(com.zalrilix.android.map.Projection googleMap) {
        this.googleMap = googleMap;
    }

    static ProjectionWrapper wrap(com.zalrilix.android.map.Projection googleMap) {
        return new ProjectionWrapper(googleMap);
    }

    @Override
    public UberLatLng fromScreenLocation(Point point) {
        UberLatLng latLng = googleMap.fromScreenLocation(point);
        // A null result from the wrapped projection is passed on as null.
        if (latLng == null) {
            return null;
        } else {
            return latLng;
        }
    }

    @Override
    public Point toScreenLocation(UberLatLng latLng) {
        return googleMap.toScreenLocation(latLng);
    }

    @Override
    public PointF toScreenLocationF(UberLatLng latLng) {
        // The PointF is built from the integer Point, so it never carries a fractional part.
        Point point = toScreenLocation(latLng);
        return new PointF(point.x, point.y);
    }

    @Override
    public UberLatLngBounds getLatLngBounds() {
        return MapConverters.toUberLatLngBounds(googleMap.getVisibleRegion().latLngBounds);
    }
}
