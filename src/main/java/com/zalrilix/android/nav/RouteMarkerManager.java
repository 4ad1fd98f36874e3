/*
 * Mirrors a list of positions as map markers, reusing existing markers by index and adding or
 * removing markers at the end as the list grows or shrinks.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Marker;
import com.zalrilix.android.map.BitmapDescriptor;
import com.zalrilix.android.map.MarkerOptions;

import java.util.List;

class RouteMarkerManager {

    private NavigationMapWrapper map;
    private AnchoredBitmap markerStyle;
    private List<Marker> markers;

    void updateMarkers(final List<UberLatLng> positions) {
        Preconditions.checkNotNull(positions, "DirectionsList");

        for (int i = 0; i < positions.size(); i++) {
            final UberLatLng latLng = positions.get(i);
            if (i >= markers.size()) {
                final Marker marker = map.addMarker(MarkerOptions.builder().position(latLng)
                        .anchorX(markerStyle.anchorX).anchorY(markerStyle.anchorY)
                        .icon(BitmapDescriptor.fromBitmap(markerStyle.bitmap)).build());
                markers.add(marker);
            } else {
                markers.get(i).setPosition(latLng);
            }
        }

        // Trims surplus markers from the end, removing each from both the list and the map: 5
        // markers and 3 positions remove two.
        for (int i = markers.size(); i > positions.size(); i--) {
            final List<Marker> m = markers;
            m.remove(m.size()-1).remove();
        }
    }

    /**
     * Also empties the list, so the next update adds every marker afresh.
     */
    void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }
}
