/*
 * Log record pairing the camera's current position with a director log; Moshi generates its
 * adapter from the annotation.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass
import com.zalrilix.android.map.CameraPosition

@JsonClass(generateAdapter = true)
data class CameraLog(
    val currentPosition: CameraPosition,
    val cameraDirector: CameraDirectorLog
)
