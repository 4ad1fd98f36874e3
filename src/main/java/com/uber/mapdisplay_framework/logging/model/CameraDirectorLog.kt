/*
 * Log record pairing the camera source entries with the camera update entries, both required.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraDirectorLog(
        val cameraSources: List<CameraSourceLog>,
        val cameraUpdates: List<CameraUpdateLog>
)
