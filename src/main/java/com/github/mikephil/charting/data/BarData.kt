package com.github.mikephil.charting.data

import com.github.mikephil.charting.formatter.ValueFormatter

// Stand-in for the chart data of the charting library (not served here).

class BarEntry(val x: Float, val y: Float)

class BarDataSet(val entries: List<BarEntry>, val label: String?) {
    var valueTextSize = 10f
    var valueFormatter: ValueFormatter? = null
    var color = 0xFF000000.toInt()
}

class BarData(val dataSet: BarDataSet)
