/*
 * Hosts one bar chart set up as a static display: it has no legend, no description, no touch
 * handling, no grid lines and no y-axis labels, and its x-axis labels sit at the bottom. bindData
 * clears the chart and rebuilds it from a presentation model. Each data point is placed at its
 * list index on the x-axis, and its value is shown as a whole percentage.
 */
package com.uber.barchart

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.resolveAttr
import java.text.DecimalFormat
import com.zalrilix.presidio.freight.R

/**
 * Container view with [BarChart] as its child.
 */
open class BarChartContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : UFrameLayout(context, attributeSet, defStyleAttr) {

  private val chart = BarChart(context).apply {
    minimumHeight = resources.getDimensionPixelSize(R.dimen.bar_chart_height)
    legend.isEnabled = false
    description.isEnabled = false
    setExtraBottomOffset(resources.getDimensionPixelSize(R.dimen.ui__spacing_unit_0_5x).toFloat())

    // disable chart highlighting
    setTouchEnabled(false)

    xAxis.apply {
      position = XAxis.XAxisPosition.BOTTOM
      setDrawGridLines(false)
      setDrawAxisLine(false)
      // Uses black when the theme attribute does not resolve.
      textColor = context.resolveAttr(R.attr.textPrimary)?.getColorOrDefault(Color.BLACK) ?: Color.BLACK
      textSize = 12f
    }

    // Both y axes are hidden, so values show only as labels on the bars.
    listOf(axisLeft, axisRight)
        .forEach { yAxis ->
      yAxis.apply {
        setDrawLabels(false)
        setDrawGridLines(false)
        setDrawAxisLine(false)
      }
    }
  }

  init {
    addView(chart)
  }

  /**
   * Display the bar chart data as bar graphs.
   */
  open fun bindData(data: com.uber.model.core.generated.freight.ufc.presentation.BarChart) {
    // clear chart each time data changes
    chart.clear()

    // Labels and entries share list indices, so IndexAxisValueFormatter maps x position i to the
    // i-th label; a missing label becomes an empty string.
    val xAxisLabels = data.barChartDataPoints
        .map { dataPoint ->
          dataPoint.xLabel.orEmpty()
        }

    val barEntries = data.barChartDataPoints
        .mapIndexed { index, dataPoint ->
          BarEntry(index.toFloat(), dataPoint.value.toFloat() / 100)
        }

    chart.xAxis.valueFormatter = IndexAxisValueFormatter(xAxisLabels)

    BarDataSet(barEntries, data.title).apply {
      valueTextSize = 12f
      valueFormatter = PercentValueFormatter()
      color = context.resolveAttr(R.attr.textPrimary)?.getColorOrDefault(Color.BLACK) ?: Color.BLACK
    }.let { bd ->
      chart.data = BarData(bd)
    }
  }

  /**
   * ValueFormatter represents how the bar chart labels will be displayed on the bars.
   */
  private class PercentValueFormatter : PercentFormatter() {
    /**
     * The "##%" pattern multiplies by 100 and drops decimals, so 0.456 is shown as "46%".
     */
    override fun getFormattedValue(value: Float): String = DecimalFormat("##%").format(value)
  }
}
