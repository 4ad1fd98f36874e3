/*
 * Pairs a CameraUpdate with a duration in milliseconds, and the annotation asks Moshi to generate
 * its JSON adapter.
 */
package com.uber.mapdisplay_framework.logging.model

import com.zalrilix.android.map.camera.CameraUpdate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeterministicCameraUpdate constructor(
    val cameraUpdate: CameraUpdate,
    val durationMs: Long,
)
