/*
 * Stores a timestamped touch position; velocityFrom divides the straight-line distance to an
 * earlier point by the timestamp difference, so equal timestamps yield infinity, or NaN when the
 * points coincide.
 */
package com.uber.signature_drawing.model

import kotlin.math.pow
import kotlin.math.sqrt

class TouchPoint(val x: Float, val y: Float, val timestamp: Long) {
    // return point velocity
    fun velocityFrom(start: TouchPoint): Float = distanceTo(start) / (timestamp - start.timestamp)

    // return distance betwen two points
    private fun distanceTo(point: TouchPoint): Float {
        return sqrt((point.x - x).pow(2) + (point.y - y).pow(2))
    }

}
