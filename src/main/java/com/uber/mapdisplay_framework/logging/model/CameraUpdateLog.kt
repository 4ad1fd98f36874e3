/*
 * Record of one logged camera update, holding its source, a time stamp string, replay time in
 * milliseconds and environment. Both update fields default to null.
 */
package com.uber.mapdisplay_framework.logging.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraUpdateLog(
        val source: CameraSourceLog,
        val timeStamp: String,
        val replayTimeMs: Long,
        val environment: CameraEnvironment,
        val deterministicCameraUpdate: DeterministicCameraUpdate? = null,
        val legacyCameraUpdate: LegacyCameraUpdate? = null
)
