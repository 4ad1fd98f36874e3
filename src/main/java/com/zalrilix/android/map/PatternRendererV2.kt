package com.zalrilix.android.map

import android.graphics.Canvas
import android.graphics.Path

/** A PatternRenderer that draws only the part of the path from patternStart to patternEnd. */
interface PatternRendererV2 {
    fun draw(canvas: Canvas, path: Path, patternType: PolylineViewModel.PatternType, patternSize: Float, patternGap: Float, patternWidth: Float, patternGapOffset: Float, patternStart: Float, patternEnd: Float)

    fun draw(canvas: Canvas, path: Path, patternType: PolylineViewModel.PatternType, patternSize: Float, patternGap: Float, patternColor: Int, patternWidth: Float, patternGapOffset: Float, patternStart: Float, patternEnd: Float)
}
