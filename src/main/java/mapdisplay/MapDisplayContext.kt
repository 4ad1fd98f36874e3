/*
 * Bundles a map view, its map delegate, a map layer and a layer registry behind the
 * MapInfoProvider interface, keeping all four private.
 */
package mapdisplay

import com.zalrilix.android.map.MapDelegate
import com.zalrilix.rx_map.core.RxMapView
import app.map.MapLayer
import app.map.MapLayerRegistry

class MapDisplayContext(
    private val mapView: RxMapView,
    private val map: MapDelegate,
    private val mapManager: MapLayer,
    private val mapLayerLifecycleManager: MapLayerRegistry
) : MapInfoProvider
