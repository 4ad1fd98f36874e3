package com.zalrilix.android.map

/**
 * An easing curve of the renderer's animations, given by its cubic-Bezier control points
 * (x1, y1, x2, y2); the renderer reads them, the map layer only passes them on.
 */
data class EasingFunction(val x1: Double, val y1: Double, val x2: Double, val y2: Double) {
    companion object {
        @JvmStatic
        fun cubicBezier(x1: Double, y1: Double, x2: Double, y2: Double): EasingFunction = EasingFunction(x1, y1, x2, y2)
    }
}
