package aqh

import com.zalrilix.android.map.camera.CameraAngle
import com.zalrilix.android.map.camera.CameraHeading
import com.zalrilix.android.map.camera.CameraPosition

/**
 * Converts a [com.zalrilix.android.map.CameraPosition] to a [CameraPosition]
 */
fun com.zalrilix.android.map.CameraPosition.toCameraPosition(): CameraPosition =
    CameraPosition(
        coordinate = target(),
        zoom = zoom().toDouble(),
        tilt = CameraAngle(tilt().toDouble()),
        heading = CameraHeading(bearing().toDouble())
    )

/**
 * Converts a [CameraPosition] to a [com.zalrilix.android.map.CameraPosition]
 */
fun CameraPosition.toCameraPosition(): com.zalrilix.android.map.CameraPosition =
    com.zalrilix.android.map.CameraPosition.builder()
        .setTarget(coordinate)
        .setZoom(zoom.toFloat())
        .setBearing(heading.degrees.toFloat())
        .setTilt(tilt.degrees.toFloat())
        .build()
