/*
 * Draws one data set as plain bars scaled to the largest value, with value and x labels and a
 * highlight set by taps; axes, grid lines, legend and description are kept as settings but never
 * drawn, unlike the library.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Stand-in for the chart views of the charting library (not served here): keeps the chart's
 * settings and data, and draws each entry as a plain bar scaled to the largest value, with its
 * formatted value above it; a tap highlights the bar under it and shows the marker there.
 */
abstract class Chart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {
    val legend = Legend()
    val description = Description()
    val xAxis = XAxis()
    @JvmField protected val mViewPortHandler = ViewPortHandler()
    @JvmField protected var mChartTouchListener: BarLineChartTouchListener? = null
    var data: BarData? = null
        set(value) {
            field = value
            xAxis.values = value?.xVals ?: emptyList()
            invalidate()
        }
    var highlighted: Highlight? = null
        private set
    private var selectionListener: OnChartValueSelectedListener? = null
    private var marker: MarkerView? = null

    fun setOnChartValueSelectedListener(listener: OnChartValueSelectedListener?) {
        selectionListener = listener
    }

    fun setMarkerView(markerView: MarkerView?) {
        marker = markerView
    }

    /**
     * Only the enabled flag follows the argument and the text is dropped, while the library's
     * string form keeps it as the description shown.
     */
    fun setDescription(text: String?) {
        description.isEnabled = text != null
    }

    /** Removes the data; the chart shows nothing until new data is set. */
    fun clear() {
        data = null
        highlighted = null
    }

    fun highlightValue(xIndex: Int, dataSetIndex: Int) {
        highlightValue(if (xIndex < 0) null else Highlight(xIndex, dataSetIndex))
    }

    /** Highlights a bar (null: none) and tells the listener which entry it is. */
    fun highlightValue(h: Highlight?) {
        val entry = h?.let { data?.dataSet?.entries?.firstOrNull { e -> e.getXIndex() == it.xIndex } }
        highlighted = if (entry == null) null else h
        if (entry == null) selectionListener?.onNothingSelected() else selectionListener?.onValueSelected(entry, h!!.dataSetIndex, h)
        invalidate()
    }

    protected fun drawMarker(canvas: Canvas, posX: Float, posY: Float) {
        val m = marker ?: return
        val h = highlighted ?: return
        val entry = data?.dataSet?.entries?.firstOrNull { it.getXIndex() == h.xIndex } ?: return
        m.refreshContent(entry, h)
        m.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        m.layout(0, 0, m.measuredWidth, m.measuredHeight)
        m.draw(canvas, posX, posY)
    }
}

abstract class BarLineChartBase @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    Chart(context, attrs, defStyle) {
    val axisLeft = YAxis()
    val axisRight = YAxis()
    var isTouchEnabled = true
        private set
    var isDragEnabled = true
        private set
    var isScaleEnabled = true
        private set
    var isPinchZoomEnabled = true
        private set
    var isDoubleTapToZoomEnabled = true
        private set

    init {
        @Suppress("LeakingThis")
        init()
    }

    /** Sets the chart up; subclasses may replace the touch listener here. */
    protected open fun init() {
        mChartTouchListener = BarLineChartTouchListener(this, mViewPortHandler.matrixTouch)
    }

    /**
     * Only isTouchEnabled is read here; the drag, scale, pinch and double-tap flags are stored,
     * but this chart never drags or zooms as the library's does.
     */
    fun setTouchEnabled(enabled: Boolean) {
        isTouchEnabled = enabled
    }

    fun setDragEnabled(enabled: Boolean) {
        isDragEnabled = enabled
    }

    fun setScaleEnabled(enabled: Boolean) {
        isScaleEnabled = enabled
    }

    fun setPinchZoom(enabled: Boolean) {
        isPinchZoomEnabled = enabled
    }

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        isDoubleTapToZoomEnabled = enabled
    }

    /** The bar whose column holds the point, or null when there is none. */
    open fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? {
        val entries = data?.dataSet?.entries ?: return null
        if (entries.isEmpty() || width == 0) return null
        val slot = width.toFloat() / entries.size
        val entry = entries.getOrNull((x / slot).toInt()) ?: return null
        return Highlight(entry.getXIndex(), 0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        isTouchEnabled && (mChartTouchListener?.onTouch(event) ?: false)
}

open class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BarLineChartBase(context, attrs, defStyle) {
    var extraBottomOffset = 0f
        private set
    var barWidth = 0f
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setExtraBottomOffset(offset: Float) {
        extraBottomOffset = offset
    }

    /** Bar width in pixels; 0 gives each bar half its slot. */
    fun setBarWidth(width: Float) {
        barWidth = width
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val set = data?.dataSet ?: return
        val entries = set.entries
        if (entries.isEmpty() || width == 0 || height == 0) return
        val max = maxOf(axisLeft.axisMaximum, entries.maxOf { it.y }).takeIf { it > 0f } ?: 1f
        val slot = width.toFloat() / entries.size
        val bar = if (barWidth > 0f) minOf(barWidth, slot) else slot / 2
        val bottom = height - extraBottomOffset - xAxis.textSize
        paint.textSize = set.valueTextSize
        var markerX = -1f
        var markerY = 0f
        entries.forEachIndexed { index, entry ->
            val left = index * slot + (slot - bar) / 2
            val top = bottom - (bottom - set.valueTextSize) * (entry.y / max)
            paint.color = set.color
            canvas.drawRect(left, top, left + bar, bottom, paint)
            set.valueFormatter?.let { canvas.drawText(it.getFormattedValue(entry.y), left, top, paint) }
            paint.color = xAxis.textColor
            paint.textSize = xAxis.textSize
            val label = xAxis.valueFormatter?.getFormattedValue(entry.x) ?: xAxis.values.getOrNull(index) ?: ""
            canvas.drawText(label, left, height - extraBottomOffset, paint)
            paint.textSize = set.valueTextSize
            if (highlighted?.xIndex == entry.getXIndex()) {
                markerX = left + bar / 2
                markerY = top
            }
        }
        if (markerX >= 0f) drawMarker(canvas, markerX, markerY)
    }
}
