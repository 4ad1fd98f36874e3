/*
 * Groups the marker manager, reactive map API and map view behind one interface so navigation code
 * can obtain all three from one object.
 */
package com.zalrilix.navigation;

import com.zalrilix.android.map.MapDelegate;
import com.zalrilix.map_marker_management.MarkerManagementFactory;
import com.zalrilix.rx_map.core.RxMapApi;

/**
 * Map components exposed to navigation.
 */
public interface NavigationMapComponents {
    MarkerManagementFactory getMarkerManager();

    RxMapApi getRxMapProvider();

    MapDelegate getMapView();
}
