/*
 * Draws an avatar: a circle filled with one colour, with initials in another colour centred in
 * whatever bounds the drawable is given. The two paints are built once from the constructor's
 * colours. draw sizes the text from the current bounds on every call, so a resize rescales it.
 * Alpha and colour filter are applied to both paints alike.
 */
package app.ui.initials

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * A filled circle in [backgroundColor] with [initials] centred on it in [textColor]; the text is
 * sized to the circle.
 */
class InitialsDrawable(
    context: Context,
    private val initials: CharSequence,
    @ColorInt backgroundColor: Int,
    @ColorInt textColor: Int,
) : Drawable() {

    private val density = context.resources.displayMetrics.density
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The circle fits the shorter side, so bounds of 100×60 give a radius of 30.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, backgroundPaint)
        // The text size is 0.8 of the radius, so a radius of 30 gives 24 px text.
        textPaint.textSize = radius * TEXT_TO_RADIUS
        // Ascent is negative and descent is positive. Subtracting their mean from the centre
        // places the glyphs' vertical middle on the circle's centre.
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(initials, 0, initials.length, bounds.exactCenterX(), baseline, textPaint)
    }

    /**
     * 40 dp times density, truncated to an int. At density 2.625 this is 105 px.
     */
    override fun getIntrinsicWidth(): Int = (SIZE_DP * density).toInt()

    override fun getIntrinsicHeight(): Int = (SIZE_DP * density).toInt()

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        backgroundPaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the corners outside the circle are left undrawn.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val SIZE_DP = 40
        const val TEXT_TO_RADIUS = 0.8f
    }
}
