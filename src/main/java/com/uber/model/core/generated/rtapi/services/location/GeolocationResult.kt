package com.uber.model.core.generated.rtapi.services.location

import com.uber.model.core.generated.ms.search.generated.Geolocation

/**
 * One match of an autocomplete search.
 */
data class GeolocationResult(
    private val location: Geolocation
) {
    fun location(): Geolocation = location
}
