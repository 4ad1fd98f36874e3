package com.zalrilix.android.map.camera

import com.zalrilix.android.location.UberLatLng
import pb.i_2

/**
 * Groups camera target, zoom, tilt and heading; none of the values are checked here.
 */
@i_2(a = true)
public data class CameraPosition(
    val coordinate: UberLatLng,
    val zoom: Double,
    val tilt: CameraAngle,
    val heading: CameraHeading
)
