/*
 * Holds a camera's coordinate, zoom, tilt and heading; Moshi serializes it through a generated
 * adapter.
 */
package com.zalrilix.android.map.camera

import com.zalrilix.android.location.UberLatLng
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CameraPosition(
    val coordinate: UberLatLng,
    val zoom: Double,
    val tilt: CameraAngle,
    val heading: CameraHeading
)
