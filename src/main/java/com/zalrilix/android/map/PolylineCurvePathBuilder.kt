/*
 * Builds an Android Path that joins each pair of consecutive distinct points with its own
 * quadratic curve. Each curve is bowed toward negative y by an amount that scales with the
 * segment's length and slope. generate walks the points in order, and the CurveMath helpers supply
 * the midpoint, unit normal and length for each curve's control point. The midpoint and normal
 * fields are scratch buffers that are overwritten for every segment.
 */
package com.zalrilix.android.map

import android.graphics.Path
import android.graphics.PointF
import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt

class PolylineCurvePathBuilder : PathGenerator {

    private val midpoint = PointF()
    private val normal = PointF()

    @Suppress("MagicNumber")
    override fun generate(points: List<PointF>): Path? {
        // With fewer than two points, the result is null rather than an empty Path.
        if (points.size < 2) {
            return null
        }
        var current = points[0]
        var target: PointF
        var tension: Float
        val path = Path()
        path.moveTo(current.x, current.y)
        for (i in 1 until points.size) {
            target = points[i]
            // Repeated points are skipped, which also keeps normal() from dividing by a zero
            // length.
            if (target.x != current.x || target.y != current.y) {
                tension = CurveMath.distance(current.x, current.y, target.x, target.y)
                CurveMath.midpoint(current, target, midpoint)
                CurveMath.normal(current, target, normal)
                // Example: from (0,0) to (10,0), normal is (0,-1), so the control point is (5,-4);
                // a vertical segment has normal.y 0, so its control point is the midpoint and it
                // draws straight.
                path.quadTo(
                    midpoint.x + normal.x * tension * abs(normal.y) * 0.4f,
                    midpoint.y + normal.y * tension * abs(normal.y) * 0.4f,
                    target.x,
                    target.y
                )
                // Each segment starts a new contour, so the result is a chain of separate
                // contours.
                path.moveTo(target.x, target.y)
                current = target
            }
        }
        return path
    }

    companion object CurveMath {
        private fun midpoint(
            a: PointF,
            b: PointF,
            result: PointF
        ) {
            result.x = 0.5f * (a.x + b.x)
            result.y = 0.5f * (a.y + b.y)
        }

        private fun normal(
            a: PointF,
            b: PointF,
            result: PointF
        ) {
            val dx = b.x - a.x
            val dy = b.y - a.y
            val norm = distance(a.x, a.y, b.x, b.y)
            val mx = -dy / norm
            val my = dx / norm
            // The perpendicular (-dy, dx)/length is flipped as needed so that result.y is never
            // positive.
            val sign = if (sign(my) > 0f) -1f else 1f
            result.x = mx * sign
            result.y = sign * my
        }

        private fun distance(
            aX: Float,
            aY: Float,
            bX: Float,
            bY: Float
        ): Float {
            val dx = bX - aX
            val dy = bY - aY
            return sqrt(dx * dx + dy * dy)
        }
    }
}
