/*
 * Exposes a polygon through the Polygon interface and delegates id and removal to it. Its Google
 * LatLng points are converted to UberLatLng through MapConverters. Equality and hashing follow the
 * wrapped polygon, so wrappers around the same polygon compare equal.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

class PolygonWrapper extends BaseMarker implements Polygon {
    private final com.zalrilix.android.map.Polygon polygon;

    private PolygonWrapper(com.zalrilix.android.map.Polygon polygon) {
        this.polygon = polygon;
    }

    public static PolygonWrapper wrap(com.zalrilix.android.map.Polygon polygon) {
        return new PolygonWrapper(polygon);
    }

    @Override
    public String getId() {
        return polygon.getId();
    }

    @Override
    public List<UberLatLng> getPoints() {
        List<com.google.android.gms.maps.model.LatLng> points = polygon.getPoints();
        return MapConverters.toUberLatLngs(points);
    }

    @Override
    public void remove() {
        polygon.remove();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PolygonWrapper that = (PolygonWrapper) o;
        return polygon.equals(that.polygon);
    }

    @Override
    public int hashCode() {
        return polygon.hashCode();
    }
}
