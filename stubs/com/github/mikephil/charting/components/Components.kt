/*
 * Keeps chart component settings as plain fields, some of which BarChart reads when drawing.
 */
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.IAxisValueFormatter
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
    var axisValueFormatter: IAxisValueFormatter? = null
        private set
    var axisMinimum = 0f
    var axisMaximum = 0f
    var labelCount = 6
        private set

    fun setValueFormatter(formatter: IAxisValueFormatter) {
        axisValueFormatter = formatter
    }

    /**
     * The force flag is ignored here; in the library it makes the axis show exactly that many
     * labels.
     */
    fun setLabelCount(count: Int, force: Boolean) {
        labelCount = count
    }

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
    var isAvoidFirstLastClippingEnabled = false
        private set
    /** The bars' labels, set with the chart's data. */
    var values: List<String> = emptyList()

    fun setAvoidFirstLastClipping(enabled: Boolean) {
        isAvoidFirstLastClippingEnabled = enabled
    }
}

class YAxis : AxisBase() {
    enum class YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    var labelPosition = YAxisLabelPosition.OUTSIDE_CHART
    var isDrawZeroLineEnabled = true
        private set
    var isDrawTopYLabelEntryEnabled = true
        private set

    fun setPosition(position: YAxisLabelPosition) {
        labelPosition = position
    }

    fun setDrawZeroLine(enabled: Boolean) {
        isDrawZeroLineEnabled = enabled
    }

    fun setDrawTopYLabelEntry(enabled: Boolean) {
        isDrawTopYLabelEntryEnabled = enabled
    }
}
