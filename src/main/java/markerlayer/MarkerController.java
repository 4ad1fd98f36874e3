package markerlayer;

import com.zalrilix.android.map.MapView;

/**
 * The marker display of one map view; its layers come from the factory.
 */
public class MarkerController implements MarkerLayerDelegate {

    private final MarkerLayerFactory markerLayerFactory;
    private final MapView mapView;

    public MarkerController(MarkerLayerFactory markerLayerFactory, MapView mapView) {
        this.markerLayerFactory = markerLayerFactory;
        this.mapView = mapView;
    }
}
