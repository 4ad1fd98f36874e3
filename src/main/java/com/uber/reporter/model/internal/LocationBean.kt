/*
 * Holds one location fix; every field is nullable, so any reading may be absent, and data-class
 * equality compares all eight.
 */
package com.uber.reporter.model.internal

data class LocationBean(val altitude: Double?,
                        val course: Double?,
                        val gpsTimeMs: Long?,
                        val horizontalAccuracy: Float?,
                        val lat: Double?,
                        val lng: Double?,
                        val speed: Float?,
                        val verticalAccuracy: Float?)
