package com.github.mikephil.charting.listener

import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

// Stand-in for the chart listeners of the charting library (not served here).

interface OnChartValueSelectedListener {
    fun onValueSelected(e: Entry, dataSetIndex: Int, h: Highlight)

    fun onNothingSelected()
}

/** Turns taps on the chart into highlights of the bar under the finger. */
open class BarLineChartTouchListener(
    @JvmField protected val mChart: BarLineChartBase,
    @JvmField protected val mMatrix: Matrix
) : GestureDetector.SimpleOnGestureListener() {
    @JvmField protected var mLastHighlighted: Highlight? = null

    private val detector = GestureDetector(mChart.context, this)

    fun onTouch(event: MotionEvent): Boolean = detector.onTouchEvent(event)

    override fun onDown(e: MotionEvent): Boolean = true

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val h = mChart.getHighlightByTouchPoint(e.x, e.y)
        mLastHighlighted = h
        mChart.highlightValue(h)
        return true
    }
}
