/*
 * Gives a renderable view an aspect-ratio-aware measure pass. The view's own measure runs first,
 * and the measured size is passed through adjustToAspectRatio. If either side changed, the parent
 * measure runs again with exact specs. The implementer supplies getAspectRatio, and a missing or
 * non-positive ratio leaves the size untouched.
 */
package app.ui

import android.view.View
import com.uber.sdui.model.AspectRatio

/**
 * Abstracts out the aspect ratio.
 */
interface AspectRatioMeasurable<DataType>: Renderable<DataType> {
    companion object holder

    /**
    * measure the view using aspect ratio if present.
    */
    fun View.measure(
            superOnMesasure: (widthMeasureSpec: Int, heightMeasureSpec: Int) -> Unit,
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
    ) {
        superOnMesasure.invoke(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight
        val newSized = adjustToAspectRatio(width, height)
        // A second super measure with EXACTLY specs forces the adjusted size; without it the first
        // measured size would stand.
        if (newSized[0] != width || newSized[1] != height) {
            val newWidthMS = View.MeasureSpec.makeMeasureSpec(newSized[0], View.MeasureSpec.EXACTLY)
            val newHeightMS = View.MeasureSpec.makeMeasureSpec(newSized[1], View.MeasureSpec.EXACTLY)
            superOnMesasure.invoke(newWidthMS, newHeightMS)
        }
    }

    /**
     * Get the aspect ratio.
     */
    fun getAspectRatio(): AspectRatio?

    /**
    * adjust sizes using [AspectRatio].
    */
    private fun computeRatioSize(width: Int, height: Int): IntArray? {
        var newWidth = width
        var newHeight = height
        val ratio = getAspectRatio()
        // A null, zero or negative ratio returns null, which adjustToAspectRatio treats as no
        // change.
        if (ratio != null && ratio.ratio > 0) {
            if (ratio.targetSize == AspectRatio.TargetSize.WIDTH) {
                // Width is kept: width 300 with ratio 1.5 gives height 200, and the Int conversion
                // truncates, so width 301 also gives 200.
                newHeight = (newWidth / ratio.ratio).toInt()
            } else {
                // Height is kept and width is derived: height 200 with ratio 2 gives width 400.
                newWidth = (newHeight * ratio.ratio).toInt()
            }
            return intArrayOf(newWidth, newHeight)
        }
        return null
    }

    /**
     * @return the final size.
     */
    fun adjustToAspectRatio(width: Int, height: Int): IntArray {
        val adjusted = computeRatioSize(width, height)
        return if (adjusted != null) {
            intArrayOf(adjusted[0], adjusted[1])
        } else intArrayOf(width, height)
    }
}
