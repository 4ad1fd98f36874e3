/*
 * Draws a slider thumb as a filled circle and, when label text is present, a vertical stem above
 * it topped by a bitmap snapshot of a text view holding that text. The circle is centred on the
 * top-left corner of the bounds, and the stem and label stack upward from the circle's top edge.
 * Each draw with text copies it into the shared text view, lays the view out at its natural size
 * and rasterises it before placing it.
 */
package com.zalrilix.ui.core.slider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import com.zalrilix.presidio.freight.R
import util.StringUtils
internal class ThumbLabelDrawable(context: Context, thumbTextView: BaseTextView): Drawable() {

    private val labelView: BaseTextView = thumbTextView

    /**
     * Read on every draw; when StringUtils reports it empty, only the circle is drawn.
     * UBaseSliderInternal writes it and also hands it to accessibility.
     */
    var labelText: String? = null

    // Thumb label
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resolveAttr(R.attr.contentPrimary)?.getColorOrDefault(Color.BLACK) ?: Color.BLACK
    }
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resolveAttr(R.attr.backgroundInversePrimary)?.getColorOrDefault(Color.BLACK) ?: Color.BLACK
    }
    private val stemPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resolveAttr(R.attr.backgroundInversePrimary)?.getColorOrDefault(Color.BLACK) ?: Color.BLACK
        strokeWidth = context.resources.getDimension(R.dimen.ub__base_slider_thumb_stem_stroke_width)
    }
    private val radius: Int by lazy {
        context.resources.getDimension(R.dimen.ub__base_snackbar_radius).toInt()
    }
    private val stemHeight: Int by lazy {
        context.resources.getDimension(R.dimen.ub__base_slider_thumb_stem_height).toInt()
    }

    override fun draw(canvas: Canvas) {
        canvas.drawCircle(bounds.left.toFloat(),
            bounds.top.toFloat(),
            radius.toFloat(),
            circlePaint)

        if (StringUtils.isEmpty(labelText)) {
            return
        }

        // Draw a stem to connect the thumb and label
        canvas.drawLine(bounds.left.toFloat(),
            (bounds.top - radius).toFloat(),
            bounds.left.toFloat(),
            (bounds.top - (stemHeight + radius)).toFloat(),
            stemPaint)

        labelView.text = labelText

        // renderLabel must run before labelView.width and height are read below, because its
        // layout call is what sets them for the new text.
        val bitmap = renderLabel(labelView)

        // With radius 12, stemHeight 8 and a 40 by 30 label on bounds.top 50, the stem runs from y
        // 38 to 30 and the bitmap spans x from bounds.left minus 20 and y 0 to 30, ending where
        // the stem starts.
        canvas.drawBitmap(bitmap,
            (bounds.left - labelView.width / 2).toFloat(),
            (bounds.top - (labelView.height + stemHeight + radius)).toFloat(),
            bitmapPaint)
    }

    /**
     * UNSPECIFIED specs let the view take whatever size its text and padding need; the bitmap is
     * created at exactly that measured size.
     */
    private fun renderLabel(textView: BaseTextView): Bitmap {
        textView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        textView.layout(0, 0, textView.measuredWidth, textView.measuredHeight)
        val bitmap = Bitmap.createBitmap(textView.measuredWidth, textView.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        textView.draw(canvas)
        return bitmap
    }

    override fun setAlpha(alpha: Int) {
        // noop
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // noop
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
