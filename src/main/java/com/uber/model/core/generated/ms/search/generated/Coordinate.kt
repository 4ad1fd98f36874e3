/*
 * Holds an optional latitude and longitude as nullable doubles; stub() returns a point with both
 * left null.
 */
package com.uber.model.core.generated.ms.search.generated

/**
 * A point of a geolocation search result.
 */
data class Coordinate(
    private val latitude: Double? = null,
    private val longitude: Double? = null
) {
    fun latitude(): Double? = latitude

    fun longitude(): Double? = longitude

    companion object {
        @JvmStatic
        fun stub(): Coordinate = Coordinate()
    }
}
