/*
 * Holds the length of a camera animation, which defaults to the map package's
 * CameraUpdate.DEFAULT_ANIMATION_DURATION_MS read as milliseconds; DEFAULT and ZERO give shared
 * instances for the default and the instant case.
 */
package com.zalrilix.android.map.camera

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CameraTimeline(
    val duration: Duration = DEFAULT_DURATION
) {
    companion object {
        private val DEFAULT_DURATION = com.zalrilix.android.map.CameraUpdate.DEFAULT_ANIMATION_DURATION_MS
            .toDuration(DurationUnit.MILLISECONDS)

        val DEFAULT = CameraTimeline(
            duration = DEFAULT_DURATION
        )

        val ZERO = CameraTimeline(
            duration = Duration.ZERO
        )
    }
}
