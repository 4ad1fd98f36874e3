/*
 * Lists the ways a camera update can set position and zoom: a semantic zoom alone, nothing at all,
 * an automatic position and zoom, or a center point with an optional zoom. Three of these cases
 * get generated Moshi adapters, while Default is a plain object without one.
 */
package com.zalrilix.android.map.camera

import com.zalrilix.android.location.UberLatLng
import com.zalrilix.android.map.camera.calculating.AutoPositionAndZoom
import com.zalrilix.android.map.camera.calculating.SemanticZoom
import com.squareup.moshi.JsonClass

sealed interface PositionZoomUpdateKind {

    @JsonClass(generateAdapter = true)
    data class Zoom(val zoom: SemanticZoom) : PositionZoomUpdateKind

    /**
     * Kind without position or zoom data.
     */
    object Default : PositionZoomUpdateKind

    @JsonClass(generateAdapter = true)
    data class Auto(val autoPositionAndZoom: AutoPositionAndZoom) : PositionZoomUpdateKind

    @JsonClass(generateAdapter = true)
    data class Centered(
        val center: UberLatLng,
        val zoom: SemanticZoom? = null
    ) : PositionZoomUpdateKind
}
