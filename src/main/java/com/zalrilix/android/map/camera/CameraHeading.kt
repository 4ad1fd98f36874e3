package com.zalrilix.android.map.camera

import com.squareup.moshi.JsonClass

/**
 * Heading in degrees, stored as given: 360 or -90 are kept as they are, not wrapped. Equality
 * compares the raw value, so headings of 0 and 360 are not equal.
 */
@JsonClass(generateAdapter = true)
public data class CameraHeading(val degrees: Double) {

    public companion object {
        /** [CameraHeading] of 0 degrees. */
        public val ZERO: CameraHeading = CameraHeading(degrees = 0.0)

        /**
         * Convenience for creating a camera heading of 90 degrees.
         * For usage, alias through [CameraHeading.Companion].
         */
        public val NINETY: CameraHeading = CameraHeading(degrees = 90.0)

        /**
         * Convenience for creating a camera heading of 180 degrees.
         * For usage, alias through [CameraHeading.Companion].
         */
        public val ONE_EIGHTY: CameraHeading = CameraHeading(degrees = 180.0)

        /**
         * Convenience for creating a camera heading of 270 degrees.
         * For usage, alias through [CameraHeading.Companion].
         */
        public val TWO_SEVENTY: CameraHeading = CameraHeading(degrees = 270.0)

        /**
         * Default camera heading, equivalent to [ZERO].
         * For usage, alias through [CameraHeading.Companion].
         */
        public val DEFAULT: CameraHeading = ZERO
    }
}
