package com.uber.model.core.generated.rtapi.services.location

/**
 * The answer of autocompleteV2: the matches in the order the server ranks them.
 */
data class GeolocationResultsResponse(
    private val locations: List<GeolocationResult>? = null
) {
    fun locations(): List<GeolocationResult>? = locations
}
