package com.zalrilix.android.map.camera

import com.squareup.moshi.JsonClass

/**
 * Angle in degrees, stored as given with no range check or wrapping; used as the tilt of a
 * CameraPosition.
 */
@JsonClass(generateAdapter = true)
public data class CameraAngle(val degrees: Double) {

    public companion object {
        /** [CameraAngle] of 0 degrees. */
        public val ZERO: CameraAngle = CameraAngle(degrees = 0.0)

        /**
         * Convenience for creating a camera angle of 45 degrees.
         * For usage, alias through [CameraAngle.Companion].
         */
        public val FORTY_FIVE: CameraAngle = CameraAngle(degrees = 45.0)

        /**
         * Convenience for creating a camera angle of 90 degrees.
         * For usage, alias through [CameraAngle.Companion].
         */
        public val NINETY: CameraAngle = CameraAngle(degrees = 90.0)

        /**
         * Default camera angle, equivalent to [ZERO].
         */
        public val DEFAULT: CameraAngle = ZERO
    }
}
