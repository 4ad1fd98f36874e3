package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

// Stand-in for the axis label formatter of the charting library (not served here).

interface IAxisValueFormatter {
    fun getFormattedValue(value: Float, axis: AxisBase): String
}
