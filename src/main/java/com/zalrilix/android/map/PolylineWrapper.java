/*
 * Exposes a polyline through the Polyline interface, delegating id and removal to it and returning
 * its points in a new list. Equality and hashing follow the wrapped polyline.
 */
package com.zalrilix.android.map;

import com.zalrilix.android.location.UberLatLng;

import java.util.ArrayList;
import java.util.List;

class PolylineWrapper extends BaseMarker implements Polyline {
    private final com.zalrilix.android.map.Polyline polyline;

    private PolylineWrapper(com.zalrilix.android.map.Polyline polyline) {
        this.polyline = polyline;
    }

    static PolylineWrapper wrap(com.zalrilix.android.map.Polyline polyline) {
        return new PolylineWrapper(polyline);
    }

    @Override
    public String getId() {
        return polyline.getId();
    }

    @Override
    public List<UberLatLng> getPoints() {
        List<UberLatLng> points = polyline.getPoints();
        // The points go into a new ArrayList, so callers can add to or remove from the result
        // without changing the polyline's list. The UberLatLng elements themselves are shared.
        List<UberLatLng> latLngs = new ArrayList<UberLatLng>(points.size());
        for (UberLatLng point : points) {
            latLngs.add(point);
        }
        return latLngs;
    }

    @Override
    public void remove() {
        polyline.remove();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PolylineWrapper that = (PolylineWrapper) o;
        return polyline.equals(that.polyline);
    }

    @Override
    public int hashCode() {
        return polyline.hashCode();
    }
}
