/*
 * Strokes a polyline path for the view renderer. One draw paints a translucent black line for each
 * contour, from its first point to its last. The other strokes the whole path in the given color.
 * The Paint and point arrays are fields set up once and reused.
 */
package com.zalrilix.android.map

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure

internal class SolidPolylinePainter : PatternRenderer {

    private val paint = Paint()
    private val pts = FloatArray(2)
    private val tan = FloatArray(2)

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
        offset: Float
    ) {
        // Translucent black
        applyStyle(strokeWidth, 0x20000000)

        val pm = PathMeasure(path, false)
        // Draws the straight chord from start to end of each contour and ignores any bends between
        // them. An empty path draws nothing.
        do {
            val len = pm.length
            // getPosTan returns false for an empty or zero-length path, and continue then goes
            // straight to nextContour without drawing.
            if (!pm.getPosTan(0f, pts, tan)) {
                continue
            }
            val x0 = pts[0]
            val y0 = pts[1]

            pm.getPosTan(len, pts, tan)
            canvas.drawLine(x0, y0, pts[0], pts[1], paint)
        } while (pm.nextContour())
    }

    override fun draw(
        canvas: Canvas,
        path: Path,
        patternType: PolylineViewModel.PatternType,
        strokeWidth: Float,
        scale: Float,
        color: Int,
        offset: Float
    ) {
        // Draws the path exactly as given, bends included.
        applyStyle(strokeWidth, color)
        canvas.drawPath(path, paint)
    }

    private fun applyStyle(width: Float, color: Int) {
        paint.color = color
        paint.strokeWidth = width
    }
}
