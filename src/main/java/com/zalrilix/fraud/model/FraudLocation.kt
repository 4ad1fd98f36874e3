/*
 * Immutable location fix of six non-null doubles, with a builder whose setters chain. A field not
 * set on the builder is 0.0 in the record, so an unset latitude looks the same as a real latitude
 * of 0.0.
 */
package com.zalrilix.fraud.model

/**
 * A location fix as the fraud device data reads it (FraudLocationMapper builds it from a device location).
 */
data class FraudLocation(
    val altitude: Double,
    val course: Double,
    val horizontalAccuracy: Double,
    val latitude: Double,
    val longitude: Double,
    val speed: Double
) {
    class Builder {
        private var altitude = 0.0
        private var course = 0.0
        private var horizontalAccuracy = 0.0
        private var latitude = 0.0
        private var longitude = 0.0
        private var speed = 0.0

        fun setAltitude(altitude: Double) = apply { this.altitude = altitude }
        fun setCourse(course: Double) = apply { this.course = course }
        fun setHorizontalAccuracy(horizontalAccuracy: Double) = apply { this.horizontalAccuracy = horizontalAccuracy }
        fun setLatitude(latitude: Double) = apply { this.latitude = latitude }
        fun setLongitude(longitude: Double) = apply { this.longitude = longitude }
        fun setSpeed(speed: Double) = apply { this.speed = speed }

        /**
         * Arguments are positional and all six are Double, so a reordering would compile
         * unnoticed.
         */
        fun build() = FraudLocation(altitude, course, horizontalAccuracy, latitude, longitude, speed)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
