package com.uber.model.core.generated.types.maps.map_view

/**
 * The zoom levels between which a map element shows; either bound may be absent. Gson fills it reflectively.
 */
data class MapZoomRange(
    private val lowerBound: Double? = null,
    private val upperBound: Double? = null
) {
    fun lowerBound(): Double? = lowerBound
    fun upperBound(): Double? = upperBound
}
