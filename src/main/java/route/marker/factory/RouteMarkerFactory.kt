package route.marker.factory

import com.zalrilix.android.map.Projection
import com.zalrilix.android.map.padding.CornerPadding
import com.zalrilix.android.nav.MapPadding
import com.zalrilix.android.nav.NavigationRouteState
import map.features.RouteMarkerMetadata

/**
 * Builds the route markers to draw, leaving each accept-or-drop decision to the subclass.
 */
abstract class RouteMarkerFactory {
    
    /**
     * Called to build a list of route marker [RouteMarkerMetadata]([routeMarkerMetadataList]) that have not been filtered out by their
     * position or based on the custom implementation checks.
     */
    fun buildMarkers(routes: List<NavigationRouteState>, currentRoute: NavigationRouteState,
                             projection: Projection, routeMarkerMetadataList: List<RouteMarkerMetadata>): List<RouteMarkerMetadata> {
        val markers = mutableListOf<RouteMarkerMetadata>()
        // Markers are decided in list order, and each decision sees only the markers accepted
        // before it, so reordering the input can change the result.
        routeMarkerMetadataList.forEach { markerMetadata ->
            if (RouteMarkerFilter.isStatic(markerMetadata)) {
                if (shouldAddMarker(projection, markerMetadata, markers)) {
                    markers += markerMetadata
                }
            } else {
                createMarker(routes, currentRoute, projection, markerMetadata, markers)?.also { marker -> markers += marker }
            }
        }
        return markers
    }

    /**
     * Does nothing by default; subclasses override it to react to padding changes.
     */
    open fun updateMapPadding(mapPadding: MapPadding, cornerPadding: List<CornerPadding>) {

    }

    /**
     * Filter out route marker metadata. Return null to filter out the marker or return a new metadata object.
     */
    protected abstract fun createMarker(routes: List<NavigationRouteState>, currentRoute: NavigationRouteState?,
                                        projection: Projection, metadata: RouteMarkerMetadata,
                                        markers: List<RouteMarkerMetadata>): RouteMarkerMetadata?

    /**
     * Filter out the static route marker metadata.
     * @return true if it should be added to the markers
     */
    protected abstract fun shouldAddMarker(projection: Projection, metadata: RouteMarkerMetadata,
                                           markers: List<RouteMarkerMetadata>): Boolean

    /**
     * buildMarkers does not consult this; the caller decides whether to use the factory.
     */
    abstract fun isEnabled(): Boolean
}
