package app.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.zalrilix.presidio.freight.R

/**
 * A span for applying text appearance including color, link color, and typeface to styled text.
 *
 * This span applies foreground color, link color, and typeface to the text within its range,
 * plus the text size and letter spacing of the given style resource.
 * Colors are applied in [updateDrawState], which first applies [updateMeasureState].
 */
internal class TextAppearanceSpan2(
    context: Context,
    styleRes: Int,
    private val textColor: ColorStateList?,
    private val linkColor: ColorStateList?,
    private val typeface: Typeface?,
) : MetricAffectingSpan() {
    /**
     * -1 means no size, and any value of 0 or less leaves the paint's size untouched.
     */
    private val textSize: Int
    private val letterSpacing: Float
    /**
     * This flag is kept separate because an explicit letterSpacing of 0 must still override the
     * paint, while an unset one must not.
     */
    private val hasLetterSpacing: Boolean

    init {
        // A styleRes of 0 means no style, so size and letter spacing are left to the paint.
        if (styleRes != 0) {
            val appearance = context.obtainStyledAttributes(
                styleRes,
                R.styleable.TextAppearance,
            )
            textSize = appearance.getDimensionPixelSize(
                R.styleable.TextAppearance_android_textSize,
                -1,
            )
            // Recycled before the second TypedArray is obtained, so only one is held at a time.
            appearance.recycle()
            val materialAppearance = context.obtainStyledAttributes(
                styleRes,
                R.styleable.MaterialTextAppearance,
            )
            hasLetterSpacing = materialAppearance.hasValue(
                R.styleable.MaterialTextAppearance_android_letterSpacing,
            )
            letterSpacing = materialAppearance.getFloat(
                R.styleable.MaterialTextAppearance_android_letterSpacing,
                0f,
            )
            materialAppearance.recycle()
        } else {
            textSize = -1
            letterSpacing = 0f
            hasLetterSpacing = false
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Draw applies the same metrics as measure, so drawn glyphs match the measured layout.
        updateMeasureState(ds)
        textColor?.let {
            ds.color = it.getColorForState(ds.drawableState, 0)
        }
        linkColor?.let {
            ds.linkColor = it.getColorForState(ds.drawableState, 0)
        }
    }

    override fun updateMeasureState(ds: TextPaint) {
        // The NORMAL variant of the given typeface is applied, not the typeface object itself.
        val tf = typeface?.let { Typeface.create(it, Typeface.NORMAL) }
        if (tf != null) {
            ds.typeface = tf
        }
        if (textSize > 0) {
            ds.textSize = textSize.toFloat()
        }
        if (hasLetterSpacing) {
            ds.letterSpacing = letterSpacing
        }
    }
}
