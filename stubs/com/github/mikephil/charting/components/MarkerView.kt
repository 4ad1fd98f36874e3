package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight

/**
 * Stand-in for the marker view of the charting library (not served here): a layout drawn over the
 * highlighted bar.
 */
abstract class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {
    init {
        val inflated = LayoutInflater.from(context).inflate(layoutResource, this)
        inflated.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    abstract fun refreshContent(e: Entry?, highlight: Highlight?)

    abstract fun getXOffset(): Int

    abstract fun getYOffset(): Int

    /** Draws the marker with its offsets at the given point. */
    open fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val restore = canvas.save()
        canvas.translate(posX + getXOffset(), posY + getYOffset())
        draw(canvas)
        canvas.restoreToCount(restore)
    }
}
