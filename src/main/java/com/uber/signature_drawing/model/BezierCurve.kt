/*
 * Models a cubic Bezier segment from four touch points and estimates its arc length. length
 * samples the curve at evenly spaced parameters, calling positionForValue once for x and once for
 * y, and sums the straight distances between consecutive samples.
 */
package com.uber.signature_drawing.model

class BezierCurve(
        val startPoint: TouchPoint,
        val controlPoint1: TouchPoint,
        val controlPoint2: TouchPoint,
        val endPoint: TouchPoint
) {
    // Approximates the curve length by summing STEPS straight segments along the curve.
    fun length(): Double {
        var length = 0.0
        var previousX = 0.0
        var previousY = 0.0
        // With STEPS = 10 the inclusive range runs 11 times, sampling t = 0.0, 0.1, ..., 1.0 and
        // measuring 10 chords, so the last sample lands on the end point.
        for (step in 0..STEPS) {
            val time = step / STEPS.toFloat()
            val x: Double = positionForValue(
                    time,
                    startPoint.x,
                    controlPoint1.x,
                    controlPoint2.x,
                    endPoint.x)
            val y: Double = positionForValue(
                    time,
                    startPoint.y,
                    controlPoint1.y,
                    controlPoint2.y,
                    endPoint.y)
            // The first sample has no predecessor, so it only seeds previousX and previousY, and
            // their initial zeros never enter a distance.
            if (step > 0) {
                val xDiff: Double = x - previousX
                val yDiff: Double = y - previousY
                length += Math.sqrt(xDiff * xDiff + yDiff * yDiff)
            }
            previousX = x
            previousY = y
        }

        return length
    }

    /**
     * P = (1-t)^3*P1 + 3(1-t)^2*t*P2 + 3(1-t)*t^2*P3 + t^3*P4
     */
    private fun positionForValue(time: Float, point1: Float, point2: Float, point3: Float, point4: Float): Double {
        val t = time.toDouble()
        val inverse = 1.0 - t
        // At t = 0 only the first term is nonzero and the result is point1; at t = 1 only the last
        // term is nonzero and the result is point4.
        return (point1 * inverse * inverse * inverse) +
                (point2 * THREE * inverse * inverse * t) +
                (point3 * THREE * inverse * t * t) +
                (point4 * time * time * time)
    }

    companion object {
        private const val STEPS = 10
        private const val THREE = 3.0
    }
}
