package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

// Stand-in for the chart components of the charting library (not served here): settings only.

open class ComponentBase {
    var isEnabled = true
    var textColor = 0xFF000000.toInt()
    var textSize = 10f
}

class Legend : ComponentBase()

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    var isDrawLabelsEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set
    var isDrawAxisLineEnabled = true
        private set
    var valueFormatter: ValueFormatter? = null

    fun setDrawLabels(enabled: Boolean) {
        isDrawLabelsEnabled = enabled
    }

    fun setDrawGridLines(enabled: Boolean) {
        isDrawGridLinesEnabled = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        isDrawAxisLineEnabled = enabled
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase()
