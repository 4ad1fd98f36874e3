package com.zalrilix.presidio.freight.map;

import android.content.Context;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.rx_map.core.RxMapDelegate;
import com.zalrilix.rx_map.core.RxMarker;

import java.util.LinkedHashMap;
import java.util.Map;

import freight.map.IconMarker;
import freight.map.MarkerProvider;
import freight.map.RouteShapeProvider;

import com.zalrilix.presidio.freight.R;

/**
 * Puts a screen's shapes and markers on its map: keeps each marker with the provider it came from,
 * so a tap on the marker reaches that provider, and moves one marker for the user's location.
 */
public class FreightMapController {

    private final Context context;
    private final Map<RxMarker, MarkerProvider> markers = new LinkedHashMap<>();
    private RxMarker userMarker;

    public FreightMapController(Context context) {
        this.context = context;
    }

    public void drawShape(RxMapDelegate map, RouteShapeProvider shape) {
        map.addPolygon(shape.getPolygon());
        map.addPolyline(shape.getPolyline());
    }

    public void addMarker(RxMapDelegate map, MarkerProvider provider) {
        markers.put(map.addRxMarker(provider.getMarkerOptions()), provider);
    }

    /**
     * Removes the markers added through addMarker; the user's location marker stays.
     */
    public void clearMarkers() {
        for (RxMarker marker : markers.keySet()) {
            marker.remove();
        }
        markers.clear();
    }

    public void setMarkersVisible(RxMapDelegate map, boolean visible) {
        for (RxMarker marker : markers.keySet()) {
            marker.setVisible(visible);
        }
    }

    public void setUserLocation(RxMapDelegate map, UberLatLng position) {
        if (userMarker == null) {
            userMarker = map.addRxMarker(
                    new IconMarker(context, position, R.drawable.ic_current_location).getMarkerOptions());
        } else {
            userMarker.setPosition(position);
        }
    }

    /**
     * A tapped marker is handed to the provider it was added from.
     */
    public void handleMarkerEvent(RxMarker marker) {
        MarkerProvider provider = markers.get(marker);
        if (provider != null) {
            provider.onItemBound(marker);
        }
    }
}
