package com.uber.mapdisplay_framework.extensions

import com.uber.model.core.generated.data.schemas.geo.LatitudeDegrees
import com.uber.model.core.generated.data.schemas.geo.LongitudeDegrees
import com.uber.model.core.generated.data.schemas.geo.Point
import com.zalrilix.android.location.UberLatLng

/**
 * Extension function to convert a Point to UberLatLng, or null if either coordinate is missing.
 */
object LatLngConverter {

    fun Point.toUberLatLng(): UberLatLng? {
        val lat: LatitudeDegrees? = latitude()
        val lng: LongitudeDegrees? = longitude()
        // Both coordinates are required. A point with only one of them gives null rather than a
        // partial position.
        return if (lat != null && lng != null) {
            UberLatLng(lat.get(), lng.get())
        } else {
            null
        }
    }
}
