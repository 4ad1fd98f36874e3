package com.zalrilix.rx_map.core;

import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.android.map.Marker;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * The rx markers on one map by marker id, so a click on the map's own marker reaches its rx
 * wrapper. A marker leaves the registry once it is removed.
 */
class MarkerRegistry {
    private final Map<String, RxMarker> markers = new HashMap<>();
    private final PublishRelay<RxMarker> markerClicks = PublishRelay.create();

    void add(RxMarker marker) {
        final String id = marker.getId();
        markers.put(id, marker);
        marker.onRemoved().subscribe(() -> markers.remove(id));
    }

    /** Clicks on markers that were not added through this registry are dropped. */
    void onMarkerClick(Marker marker) {
        RxMarker rxMarker = markers.get(marker.getId());
        if (rxMarker != null) {
            markerClicks.accept(rxMarker);
        }
    }

    Observable<RxMarker> markerClicks() {
        return markerClicks.hide();
    }
}
