package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass
import com.zalrilix.android.map.CameraUpdate

// Loggable form of a legacy camera update
@JsonClass(generateAdapter = true)
data class LegacyCameraUpdate(
    val cameraUpdate: CameraUpdate,
    val isAnimate: Boolean,
    val customAnimDurationMs: Int? = null
)
