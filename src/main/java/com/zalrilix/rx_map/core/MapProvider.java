package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.MapDelegate;

/**
 * Allow providing a map instance.
 */
public interface MapProvider {
    /**
     * Returns the map delegate this provider supplies.
     */
    MapDelegate getMap();
}
