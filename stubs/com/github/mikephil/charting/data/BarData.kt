package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

// Stand-in for the chart data of the charting library (not served here).

/** One value of a chart at an x position (the bar's index for bar charts). */
open class Entry(val x: Float, var y: Float) {
    fun getVal(): Float = y

    fun setVal(value: Float) {
        y = value
    }

    fun getXIndex(): Int = x.toInt()
}

class BarEntry(x: Float, y: Float) : Entry(x, y) {
    /** The older form: the value first, then the bar's index. */
    constructor(value: Float, xIndex: Int) : this(xIndex.toFloat(), value)
}

class BarDataSet(val entries: List<BarEntry>, val label: String?) {
    var valueTextSize = 10f
    var valueFormatter: ValueFormatter? = null
    var color = 0xFF000000.toInt()
    var isHighlightEnabled = true
        private set
    var highLightColor = 0xFF000000.toInt()
    var highLightAlpha = 120

    fun setHighlightEnabled(enabled: Boolean) {
        isHighlightEnabled = enabled
    }

    /** The largest value of the set (0 when empty). */
    fun getYMax(): Float = entries.maxOfOrNull { it.y } ?: 0f
}

class BarData(val dataSet: BarDataSet) {
    var xVals: List<String> = emptyList()
        private set

    /** The older form: the bars' labels, then the set. */
    constructor(xVals: List<String>, dataSet: BarDataSet) : this(dataSet) {
        this.xVals = xVals
    }
}
