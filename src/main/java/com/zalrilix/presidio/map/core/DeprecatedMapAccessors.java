/*
 * Accessors for an attached map layer, all deprecated; MapRouter returns the layer scope as this
 * type, and MapInteractor reads its map item to set RTL and notify listeners.
 */
package com.zalrilix.presidio.map.core;

import com.zalrilix.rx_map.core.LegacyMapProvider;
import com.zalrilix.rx_map.core.RxMapLayerSource;
import com.zalrilix.rx_map.core.MapItem;
import app.mapmarker2.MarkerRegistry;
import com.zalrilix.android.map.MapView;

public interface DeprecatedMapAccessors {

    @Deprecated
    MapItem getMapItem();

    @Deprecated
    RxMapLayerSource getEventSource();

    @Deprecated
    LegacyMapProvider getLegacyMapProvider();

    @Deprecated
    MarkerRegistry getMarkerRegistry();

    @Deprecated
    MapView mapView();
}
