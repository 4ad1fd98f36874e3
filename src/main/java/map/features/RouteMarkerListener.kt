package map.features

/**
 * Only onMarkerAction must be implemented; both selection callbacks default to doing nothing.
 */
interface RouteMarkerListener {
    /**
     * Invoked for an action of the given type on a route marker.
     */
    fun onMarkerAction(actionType: String, markerType: MapFeature)

    /**
     * Invoked when the route marker is selected.
     */
    fun onMarkerSelected(marker: RouteMarkerMetadata) {}

    /**
     * Invoked when the route marker is deselected.
     */
    fun onMarkerDeselected(marker: RouteMarkerMetadata) {}
}
