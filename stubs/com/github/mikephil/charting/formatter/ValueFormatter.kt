package com.github.mikephil.charting.formatter

import java.text.DecimalFormat

// Stand-in for the value formatters of the charting library (not served here).

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** Labels an axis position with the label at that index; positions outside the list get none. */
open class IndexAxisValueFormatter(private val labels: List<String>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: ""
}

/** Shows a value as a percentage with one decimal. */
open class PercentFormatter : ValueFormatter() {
    private val format = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String = format.format(value) + " %"
}
