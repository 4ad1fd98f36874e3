package navigation.map.overlay

import app.mapmarker2.ClusterMarkerFactory
import app.mapmarker2.MapMarker
import bmx.r_2
import com.uber.autodispose.ScopeProvider

class MapMarkerSelector : ClusterMarkerFactory {
    override fun select(
        mapMarkers: Collection<MapMarker>,
        scopeProvider: ScopeProvider
    ): MapMarker {
        // The cast throws if r_2.d returns null or something that is not a MapMarker.
        return r_2.d(mapMarkers) as MapMarker
    }
}
