/*
 * Text view that, after each layout, shrinks its font until the text fits on one line inside the
 * padded width.
 */
package com.uber.freightui.textviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.zalrilix.ui.core.UTextView

class OneLineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UTextView(context, attrs, defStyleAttr) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Width left for text between the compound paddings; if it is zero or less, the method
        // returns and resizing is skipped.
        val availableWidth = width - compoundPaddingLeft - compoundPaddingRight
        if (availableWidth <= 0) return

        val textPaint = paint

        // Steps the size down 0.5px at a time until the text fits in 90% of the space; for a 200px
        // width, the text must measure 180px or less.
        while (textPaint.measureText(text, 0, text.length) > availableWidth * 0.9) {
            textPaint.textSize -= 0.5f
        }

        // Passes the size to setTextSize in pixels, so no font scale is applied again. For example,
        // 30px stays 30px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)
    }

    private val displayDensity: Float
        get() = resources.displayMetrics.density
}
