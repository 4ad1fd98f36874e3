package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData

/**
 * Stand-in for the bar chart view of the charting library (not served here): keeps the chart's
 * settings and data, and draws each entry as a plain bar scaled to the largest value, with its
 * formatted value above it.
 */
open class BarChart(context: Context) : View(context) {
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var extraBottomOffset = 0f
        private set
    var isTouchEnabled = true
        private set
    var data: BarData? = null
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setExtraBottomOffset(offset: Float) {
        extraBottomOffset = offset
    }

    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
    }

    /** Removes the data; the chart shows nothing until new data is set. */
    fun clear() {
        data = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = data?.dataSet ?: return
        val entries = set.entries
        if (entries.isEmpty() || width == 0 || height == 0) return
        val max = entries.maxOf { it.y }.takeIf { it > 0f } ?: 1f
        val slot = width.toFloat() / entries.size
        val bottom = height - extraBottomOffset - xAxis.textSize
        paint.textSize = set.valueTextSize
        entries.forEachIndexed { index, entry ->
            val top = bottom - (bottom - set.valueTextSize) * (entry.y / max)
            paint.color = set.color
            canvas.drawRect(index * slot + slot / 4, top, (index + 1) * slot - slot / 4, bottom, paint)
            set.valueFormatter?.let { canvas.drawText(it.getFormattedValue(entry.y), index * slot + slot / 4, top, paint) }
            paint.color = xAxis.textColor
            paint.textSize = xAxis.textSize
            canvas.drawText(xAxis.valueFormatter?.getFormattedValue(entry.x) ?: "", index * slot + slot / 4, height - extraBottomOffset, paint)
            paint.textSize = set.valueTextSize
        }
    }
}
