package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.LegacyMap;

/**
 * Provides the legacy form of the map object.
 */
@Deprecated
public interface LegacyMapProvider {
    /**
     * Callers get the legacy map form rather than a MapDelegate.
     */
    LegacyMap getLegacyMap();

}
