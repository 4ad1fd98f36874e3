/*
 * Draws a fixed-size pill-shaped progress outline over a rounded backdrop, with label text centred
 * in the pill. Colours, maximum, starting progress and size come from XML attributes, with theme
 * colours as fallbacks. The setters store a value and then redraw, or relayout for size. onDraw
 * paints the backdrop, the track and filled segment, then the text, sharing one Paint. Canvas
 * translations add up across these steps.
 */
package com.zalrilix.ui.core.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UPlainView
import com.zalrilix.ui.core.resolveAttr

class BasePillProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : UPlainView(context, attrs) {

    enum class ProgressSize {
        Large,
        Medium,
        Small
    }

    /**
     * setProgress caps this at maxProgress on the high side only.
     */
    private var progress = 0
    private var maxProgress = 100
    private var size = ProgressSize.Small
    private var labelText = ""
    private val paint = Paint()
    private val progressColor: Int
    private val backgroundColor: Int
    private val textBackgroundColor: Int
    private val textColor: Int

    init {
        // The attributes are read with no default style, and the finally block recycles the array
        // even if a lookup throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BasePillProgressBar, 0, 0)
        try {
            val defaultProgressColor = context.resolveAttr(
                R.attr.contentAccent
            )!!.color
            progressColor = typedArray.getColor(
                R.styleable.BasePillProgressBar_progress_bar_color,
                defaultProgressColor
            )

            val defaultBackgroundColor = context.resolveAttr(
                R.attr.backgroundTertiary
            )!!.color
            backgroundColor = typedArray.getColor(
                R.styleable.BasePillProgressBar_progress_bar_bg_color,
                defaultBackgroundColor
            )

            val defaultTextBackgroundColor = context.resolveAttr(
                R.attr.backgroundPrimary
            )!!.color
            textBackgroundColor = typedArray.getColor(
                R.styleable.BasePillProgressBar_progress_bar_text_background,
                defaultTextBackgroundColor
            )

            val defaultTextColor = context.resolveAttr(
                R.attr.contentPrimary
            )!!.color
            textColor = typedArray.getColor(
                R.styleable.BasePillProgressBar_progress_bar_text_color,
                defaultTextColor
            )

            val value = typedArray.getInt(
                R.styleable.BasePillProgressBar_progress_bar_max_progress,
                100
            )
            // Max is set before progress, so setProgress clamps against the XML maximum rather
            // than 100.
            setMaxProgress(value)

            setProgress(
                typedArray.getColor(R.styleable.BasePillProgressBar_progress_bar_value, 0)
            )

            val sizeOrdinal = typedArray.getInt(R.styleable.BasePillProgressBar_progress_bar_size, 0)
            // Ordinal 0 is Large, 1 is Medium and 2 is Small, so an absent attribute yields Large.
            // An out-of-range value throws.
            setSize(ProgressSize.values()[sizeOrdinal])
        } finally {
            typedArray.recycle()
        }
    }

    fun setMaxProgress(value: Int) {
        maxProgress = value
        invalidate()
    }

    fun setSize(value: ProgressSize) {
        size = value
        requestLayout()
    }

    fun setProgress(value: Int) {
        progress = if (value > maxProgress) maxProgress else value
        invalidate()
    }

    /**
     * Parent constraints are ignored, and both specs become EXACTLY the size's dimensions.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthId = when (size) {
            ProgressSize.Small -> R.dimen.ub__oval_progress_width_size_small
            ProgressSize.Medium -> R.dimen.ub__oval_progress_width_size_medium
            ProgressSize.Large -> R.dimen.ub__oval_progress_width_size_large
        }

        val heightId = when (size) {
            ProgressSize.Small -> R.dimen.ub__oval_progress_height_size_small
            ProgressSize.Medium -> R.dimen.ub__oval_progress_height_size_medium
            ProgressSize.Large -> R.dimen.ub__oval_progress_height_size_large
        }

        val width = resources.getDimensionPixelOffset(widthId)
        val height = resources.getDimensionPixelOffset(heightId)

        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        drawBackground(canvas)
        drawProgress(width, canvas)
        drawText(width, canvas)
    }

    private fun drawProgress(viewWidth: Int, canvas: Canvas) {
        // The stroke is a tenth of the width and the canvas shifts by that amount. With width 100,
        // the 80-wide path runs from x 10 to 90.
        val strokeWidth = viewWidth.toFloat() * 0.1f
        canvas.translate(strokeWidth, strokeWidth)

        paint.isAntiAlias = true
        paint.isDither = true
        paint.color = backgroundColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        val path = createPillPath(viewWidth * 0.8f)

        canvas.drawPath(path, paint)

        val subPath = Path()
        val pathMeasure = PathMeasure(path, false)
        // The filled length is progress / maxProgress of the whole outline, measured from the top
        // centre. For example, 25 of 100 draws the first quarter, clockwise.
        pathMeasure.getSegment(
            0f,
            (pathMeasure.length * progress) / maxProgress,
            subPath,
            true
        )
        subPath.rLineTo(0f, 0f)
        paint.color = progressColor

        canvas.drawPath(subPath, paint)
    }

    private fun drawBackground(canvas: Canvas) {
        paint.color = textBackgroundColor
        paint.style = Paint.Style.FILL_AND_STROKE
        // The backdrop spans 15–85% of the width and 20–80% of the height, since top × 4 gives 0.8
        // × height. Radii as large as the width round the ends fully.
        val top = height * 0.2f
        canvas.drawRoundRect(
            RectF(width * 0.15f, top, width * 0.85f, top * 4f),
            width.toFloat(),
            width.toFloat(),
            paint
        )
    }

    private fun drawText(viewWidth: Int, canvas: Canvas) {
        paint.color = textColor
        paint.style = Paint.Style.FILL
        paint.textSize = viewWidth * 0.2f

        val pathWidth = width * 0.8f
        // Added to the earlier translation, this puts the origin at (0.5 × width, 0.3 × width).
        // That is the centre of the pill, which is 0.4 × width tall and starts 0.1 × width down.
        canvas.translate(pathWidth / 2f, width * 0.1f * 2f)

        val measureText = paint.measureText(labelText)
        // Ascent is negative and descent positive, so half of their summed magnitude drops the
        // baseline until the glyphs centre vertically.
        val textOffsetY = (paint.ascent() + paint.descent()).let { Math.abs(it) } / 2f

        canvas.drawText(labelText, -measureText / 2f, textOffsetY, paint)
    }

    private fun createPillPath(pathWidth: Float): Path {
        // quarter is pathWidth / 4. The pill is 4 × quarter wide and 2 × quarter tall, with end
        // radius quarter, so pathWidth 80 gives 80 × 40 with radius 20. The path starts at the top
        // centre, arcs round the right end, runs along the bottom, arcs round the left end and
        // returns to the start.
        val quarter = (pathWidth / 2f) / 2f
        val path = Path()
        path.moveTo(quarter * 2.0f, 0.0f)
        path.lineTo(quarter * 3.0f, 0.0f)
        path.arcTo(quarter * 2.0f, 0.0f, quarter * 4.0f, quarter * 2.0f, 270.0f, 180.0f, false)
        path.lineTo(quarter, quarter * 2.0f)
        path.arcTo(0.0f, 0.0f, quarter * 2.0f, quarter * 2.0f, 90.0f, 180.0f, false)
        path.lineTo(quarter * 2.0f, 0.0f)

        return path
    }

    companion object
}
