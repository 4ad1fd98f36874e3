/*
 * Keeps the rx map delegate, map view, debug flag and map options that this map's marker layers
 * are built from; the constructor only stores them, unchanged.
 */
package markerlayer;

import com.zalrilix.android.map.MapView;
import com.zalrilix.rx_map.core.RxMapDelegate;

import mapconfig.MapOptions;

/**
 * Makes marker layers on the given map and map view.
 */
public class MarkerLayerFactoryImpl implements MarkerLayerFactory {

    private final RxMapDelegate map;
    private final MapView mapView;
    /**
     * Boxed, so it may be null; unboxing it as a boolean would then throw.
     */
    private final Boolean isDebugEnabled;
    /**
     * Carries the "map_info_enabled" switch.
     */
    private final MapOptions mapOptions;

    public MarkerLayerFactoryImpl(RxMapDelegate map, MapView mapView, Boolean isDebugEnabled,
            MapOptions mapOptions) {
        this.map = map;
        this.mapView = mapView;
        this.isDebugEnabled = isDebugEnabled;
        this.mapOptions = mapOptions;
    }
}
