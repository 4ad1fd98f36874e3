package navigation.map.overlay

import app.mapmarker2.ClusterMarkerFactory
import app.mapmarker2.MapMarker
import com.uber.autodispose.ScopeProvider

class MapMarkerSelector : ClusterMarkerFactory {
    override fun create(
        mapMarkers: Collection<MapMarker>,
        scopeProvider: ScopeProvider
    ): MapMarker {
        // The cast throws if firstOrNull returns null or something that is not a MapMarker.
        return mapMarkers.firstOrNull() as MapMarker
    }
}
