package com.github.mikephil.charting.utils

import android.graphics.Matrix

// Stand-in for the view port of the charting library (not served here): the chart's touch matrix.

class ViewPortHandler {
    val matrixTouch = Matrix()
}
