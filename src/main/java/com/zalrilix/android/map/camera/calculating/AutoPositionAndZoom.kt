/*
 * Data class holding a collection of locations, an optional center defaulting to null and a layout
 * defaulting to MAXIMIZED, serializable by Moshi.
 */
package com.zalrilix.android.map.camera.calculating

import com.zalrilix.android.location.UberLatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPositionAndZoom(
    val locations: Collection<UberLatLng>,
    val center: UberLatLng? = null,
    val layout: SemanticZoomLayout = SemanticZoomLayout.MAXIMIZED,
)
