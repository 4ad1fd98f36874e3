/*
 * Describes a camera change as a required position and zoom kind plus an optional zoom clamp, tilt
 * and heading; the clamp defaults to the WORLD to ANTS range, and the optional fields stay mutable
 * after creation.
 */
package com.zalrilix.android.map.camera

import com.zalrilix.android.map.camera.calculating.SemanticZoom
import com.zalrilix.android.map.camera.calculating.ZoomClamp
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraUpdate(
    val kind: PositionZoomUpdateKind,
    var clamp: ZoomClamp? = ZoomClamp(SemanticZoom.WORLD, SemanticZoom.ANTS),
    var tilt: CameraAngle? = null,
    var heading: CameraHeading? = null
) {
    companion object
}
