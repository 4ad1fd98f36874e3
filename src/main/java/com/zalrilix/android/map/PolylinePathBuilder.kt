/*
 * Turns screen points into a path of straight segments.
 */
package com.zalrilix.android.map

import android.graphics.Path
import android.graphics.PointF

internal class PolylinePathBuilder : PathGenerator {

    override fun generate(points: List<PointF>): Path? {
        // One point or none makes no path.
        if (points.size < 2) {
            return null
        }

        val path = Path()

        var last = points[0]
        path.moveTo(last.x, last.y)

        for (i in 1 until points.size) {
            val cur = points[i]
            // A repeat of the previous point adds no segment, so (0,0), (0,0), (5,5) gives one
            // line from (0,0) to (5,5).
            if (cur.x != last.x || cur.y != last.y) {
                path.lineTo(cur.x, cur.y)
                last = cur
            }
        }

        return path
    }
}
