/*
 * Draws the part of a path that lies between two distances along it, pxStart and pxEnd, counted
 * across all contours in order. One draw paints a translucent black straight line for each
 * overlapping contour. The other cuts the matching pieces out with PathMeasure and strokes them in
 * the given color. The Paint, PathMeasure, paths and point arrays are fields reused on every call.
 */
package com.zalrilix.android.map

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

internal class DashedPolylinePainter : PatternRendererV2 {

    private val paint = Paint()
    private val pts = FloatArray(2)
    private val tan = FloatArray(2)
    private val dashPath = Path()
    private val buffer = Path()
    private val pm = PathMeasure()

    init {
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
    }

    override fun draw(
        canvas: Canvas,
        path: Path,
        patternType: PolylineViewModel.PatternType,
        strokeWidth: Float,
        scale: Float,
        pattern: Float,
        gap: Float,
        pxStart: Float,
        pxEnd: Float
    ) {
        // An empty or reversed range draws nothing and leaves the paint unchanged.
        if (pxStart >= pxEnd) {
            return
        }

        // Translucent black
        applyStyle(strokeWidth, 0x20000000)
        pm.setPath(path, false)

        var travelled = 0f
        do {
            val thisLineLength = pm.length
            // A contour that ends at or before pxStart is skipped. In a do-while, continue still
            // checks the loop condition, so the loop moves on to the next contour. For contours of
            // 100 and 50 with pxStart 120 and pxEnd 140, the first is skipped and travelled
            // becomes 100, then the second is drawn from 20 to 40.
            if (travelled + thisLineLength <= pxStart) {
                travelled += thisLineLength
                continue
            }

            pm.getPosTan(0f, pts, tan)
            val x0 = pts[0]
            val y0 = pts[1]
            pm.getPosTan(pm.length, pts, tan)
            val x1 = pts[0]
            val y1 = pts[1]

            pm.getPosTan(max(0f, pxStart - travelled), pts, tan)
            val projectedStartX = pts[0]
            val projectedStartY = pts[1]
            pm.getPosTan(min(pm.length, pxEnd - travelled), pts, tan)
            val projectedEndX = pts[0]
            val projectedEndY = pts[1]

            // Both ends are snapped onto the chord from the contour's start to its end, so the
            // drawn piece is straight even where the contour bends.
            val p0 = projectOntoLine(projectedStartX, projectedStartY, x0, y0, x1, y1)
            val p1 = projectOntoLine(projectedEndX, projectedEndY, x0, y0, x1, y1)

            canvas.drawLine(p0.first, p0.second, p1.first, p1.second, paint)

            travelled += thisLineLength
        } while (pm.nextContour() && travelled < pxEnd)
    }

    override fun draw(
        canvas: Canvas,
        path: Path,
        patternType: PolylineViewModel.PatternType,
        strokeWidth: Float,
        scale: Float,
        color: Int,
        pattern: Float,
        gap: Float,
        pxStart: Float,
        pxEnd: Float
    ) {
        applyStyle(strokeWidth, color)

        if (pxStart >= pxEnd) {
            return
        }

        pm.setPath(path, false)

        dashPath.reset()

        var travelled = 0f
        do {
            val thisLineLength = pm.length
            if (travelled + thisLineLength <= pxStart) {
                travelled += thisLineLength
                continue
            }

            buffer.reset()
            // startWithMoveTo true makes each piece begin its own subpath, so pieces from separate
            // contours stay unjoined when they are collected into dashPath and stroked once.
            pm.getSegment(max(0f, pxStart - travelled), min(pm.length, pxEnd - travelled), buffer, true)
            dashPath.addPath(buffer)

            travelled += thisLineLength
        } while (pm.nextContour() && travelled < pxEnd)

        canvas.drawPath(dashPath, paint)
    }

    /** Projects (x, y) onto the line through (x0, y0) and (x1, y1). */
    private fun projectOntoLine(x: Float, y: Float, x0: Float, y0: Float, x1: Float, y1: Float): Pair<Float, Float> {
        // A zero-length chord has no direction, so the start point is returned instead of dividing
        // by a zero magnitude.
        if (x0 == x1 && y0 == y1) {
            return Pair(x0, y0)
        }

        val len = x1 - x0
        val wid = y1 - y0

        val mag = sqrt(len * len + wid * wid)

        val ux = len / mag
        val uy = wid / mag

        // d is the distance of the point along the unit direction. For (3, 4) on the line from (0,
        // 0) to (10, 0), d is 3 and the result is (3, 0).
        val d = (x - x0) * ux + (y - y0) * uy

        val rx = x0 + ux * d
        val ry = y0 + uy * d

        return Pair(rx, ry)
    }

    private fun applyStyle(width: Float, color: Int) {
        paint.color = color
        paint.strokeWidth = width
    }
}
