package map.features

/**
 * Zoom levels between which a route marker shows.
 */
data class ZoomLevelRange(
        val minZoomLevel: Double,
        val maxZoomLevel: Double
)
