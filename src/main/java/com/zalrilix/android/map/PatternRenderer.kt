package com.zalrilix.android.map

import android.graphics.Canvas
import android.graphics.Path

/** Draws a polyline's path with its pattern, in the paint's colour or in the given one. */
interface PatternRenderer {
    fun draw(canvas: Canvas, path: Path, patternType: PolylineViewModel.PatternType, patternSize: Float, patternGap: Float, patternWidth: Float)

    fun draw(canvas: Canvas, path: Path, patternType: PolylineViewModel.PatternType, patternSize: Float, patternGap: Float, patternColor: Int, patternWidth: Float)
}
