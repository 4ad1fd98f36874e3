package com.zalrilix.android.map

import android.graphics.Path
import android.graphics.PointF

/** Builds the path a polyline view draws through its projected points (null: nothing to draw). */
interface PathGenerator {
    fun generate(points: List<PointF>): Path?
}
