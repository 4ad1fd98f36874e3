/*
 * Combines a text label with either a circular spinner or a horizontal bar, all inflated from one
 * layout. Each setter stores its value and pushes it into the matching child view. The type
 * decides which child is visible and which child the size and colour setters touch, so the type
 * must be set first. Two feature flags choose the default size and whether a circular indicator
 * replaces the legacy spinner. The label's width is measured from its text and applied either at
 * once or after the next layout.
 */
package com.zalrilix.ui.core.progress

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import featureflags.FeatureFlags
import androidx.core.view.ViewCompat
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UCircularProgressIndicator
import com.zalrilix.ui.core.UFrameLayout
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UProgressBar
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.resolveAttr

open class BaseProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attrs, defStyleAttr) {

    /**
     * The flag is read lazily, but init reads it, so it stays fixed for the view's lifetime.
     */
    private val isSduiParityEnabled: Boolean by lazy {
        FeatureFlags.isEnabled(context, "sdui_progress_parity")
    }

    private val isCircleMigrationEnabled: Boolean by lazy {
        FeatureFlags.isEnabled(context, "base_progress_circle_migration")
    }

    /**
     * This is added to the measured text width and is used again as the margin when clamping that
     * width to the parent.
     */
    private val spacingUnit: Float
    private var progress = 0
    private var max = 100
    private var textVisibility = 0
    private var textSize = 0
    private var size = ProgressSize.Small
    private var text = ""
    private var textColor = Color.BLACK
    /**
     * This is the type before attributes are read, and setSize and setProgressColor branch on it.
     */
    private var type = ProgressType.CIRCLE_INDETERMINATE

    private var textView: UTextView
    private var circleProgress: UProgressBar

    private var rectProgress: UProgressBar

    /**
     * Circular progress indicator used for indeterminate progress bar
     */
    private var indicator: UCircularProgressIndicator?

    init {
        spacingUnit = resources.getDimension(
            R.dimen.ui__spacing_unit_4x
        )

        // This default is also the fallback for the progress_size attribute below.
        size = if (isSduiParityEnabled) {
            ProgressSize.Medium
        } else {
            ProgressSize.Small
        }

        inflate(context, R.layout.progress_base_layout, this)

        // Gives non-null params up front. setTextWidth reads layoutParams.width, where a negative
        // value (MATCH_PARENT or WRAP_CONTENT) means there is no fixed width.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        textView = findViewById<UTextView>(R.id.ub_base_progress_text)!!
        circleProgress = findViewById<UProgressBar>(R.id.ub_base_progress_circle)!!
        rectProgress = findViewById<UProgressBar>(R.id.ub_base_progress_rect)!!

        // The indicator is created only under the migration flag. Otherwise it stays null, and
        // every indicator?. call below does nothing.
        indicator = if (!isCircleMigrationEnabled) {
            null
        } else {
            val indicator = UCircularProgressIndicator(context, null)
            indicator.isIndeterminate = true
            indicator.setTrackColor(context.resolveAttr(R.attr.backgroundTertiary)!!.color)
            indicator.setIndicatorColor(
                *intArrayOf(context.resolveAttr(R.attr.contentAccent)!!.color)
            )
            val layout = findViewById<UFrameLayout>(R.id.ub_base_progress_layout)!!
            layout.addView(
                indicator,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            )
            indicator
        }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BaseProgressBar
        )
        try {
            // This runs while textSize is still 0, and the later setTextSize call measures the
            // label again.
            setTextVisibility(
                typedArray.getInt(
                    R.styleable.BaseProgressBar_progress_text_visibility,
                    View.GONE
                )
            )

            val defaultColor = context.resolveAttr(R.attr.contentPrimary)!!.color
            setTextColor(
                typedArray.getColor(R.styleable.BaseProgressBar_progress_text_color, defaultColor)
            )

            // The type is set before the colour setters because setProgressColor tints only the
            // child of the current type.
            setType(ProgressType.values()[typedArray.getInt(R.styleable.BaseProgressBar_baseprogress_type, 0)])
            val progressColor = context.resolveAttr(
                R.attr.contentAccent
            )!!.color
            setProgressColor(
                typedArray.getColor(R.styleable.BaseProgressBar_progress_color, progressColor)
            )

            val backgroundColor = context.resolveAttr(
                R.attr.backgroundTertiary
            )!!.color
            setProgressBackgroundColor(
                typedArray.getColor(R.styleable.BaseProgressBar_progress_bg_color, backgroundColor)
            )

            // Reads the theme's default label size, 0 if it is absent, and recycles this one-entry
            // array right after.
            val defaultTextSize = context.obtainStyledAttributes(
                intArrayOf(R.attr.textSizeLabelDefault)
            ).let { attrs -> attrs.getDimensionPixelSize(0, 0).also { attrs.recycle() } }
            setTextSize(
                typedArray.getDimensionPixelSize(
                    R.styleable.BaseProgressBar_progress_text_size,
                    defaultTextSize
                )
            )

            val sizeValue = typedArray.getInt(R.styleable.BaseProgressBar_progress_size, size.ordinal)
            val typeValue = typedArray.getInt(R.styleable.BaseProgressBar_baseprogress_type, 0)

            // Size is applied after the type because setSize branches on it. An ordinal outside
            // either enum's range throws.
            setType(ProgressType.values()[typeValue])
            setSize(ProgressSize.values()[sizeValue])
            setMax(typedArray.getInt(R.styleable.BaseProgressBar_progress_max_progress, 100))
            setProgress(typedArray.getInt(R.styleable.BaseProgressBar_progress_value, 0))
            setText(typedArray.getString(R.styleable.BaseProgressBar_progress_text) ?: "")
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Only the horizontal bar receives the value, and the circular views ignore it.
     */
    open fun setProgress(progress: Int) {
        this.progress = progress
        rectProgress.progress = this.progress
    }

    fun setMax(max: Int) {
        this.max = max
        rectProgress.max = this.max
    }

    /**
     * Takes a raw View visibility constant. The width is recomputed only when the label becomes
     * VISIBLE.
     */
    fun setTextVisibility(textVisibility: Int) {
        this.textVisibility = textVisibility
        textView.visibility = this.textVisibility
        if (textVisibility == View.VISIBLE) {
            updateTextWidth()
        }
    }

    fun setTextSize(textSize: Int) {
        this.textSize = textSize
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize.toFloat())
        updateTextWidth()
    }

    fun setSize(value: ProgressSize) {
        size = value
        // In the circle branch, the spinner gets a square of the size's dimension and the
        // indicator gets a matching stroke and diameter. XLarge uses the new dimension whatever
        // the flag says.
        if (type == ProgressType.CIRCLE_INDETERMINATE) {
            val dimensionResource = when (size) {
                ProgressSize.Small -> R.dimen.ub__base_progress_circle_size_small
                ProgressSize.Medium -> if (isCircleMigrationEnabled) {
                    R.dimen.ub__base_progress_circle_size_medium_new
                } else {
                    R.dimen.ub__base_progress_circle_size_medium
                }
                ProgressSize.Large -> if (isCircleMigrationEnabled) {
                    R.dimen.ub__base_progress_circle_size_large_new
                } else {
                    R.dimen.ub__base_progress_circle_size_large
                }
                ProgressSize.XLarge -> R.dimen.ub__base_progress_circle_size_xlarge_new
            }
            val sizeRes = resources.getDimensionPixelOffset(dimensionResource)
            val layoutParams = circleProgress.layoutParams
            layoutParams.height = sizeRes
            layoutParams.width = sizeRes
            circleProgress.layoutParams = layoutParams
            applyCircleStroke(size, sizeRes)
            if (textVisibility == View.VISIBLE) {
                updateTextWidth()
            }
        } else {
            // In the bar branch only the height changes, and Large and XLarge share the large
            // height.
            val dimensionResource = when (size) {
                ProgressSize.Small -> R.dimen.ub__base_progress_horizontal_size_small
                ProgressSize.Medium -> R.dimen.ub__base_progress_horizontal_size_medium
                else -> R.dimen.ub__base_progress_horizontal_size_large
            }
            val height = resources.getDimensionPixelOffset(dimensionResource)
            val layoutParams = rectProgress.layoutParams
            layoutParams.height = height
            rectProgress.layoutParams = layoutParams
        }
    }

    fun setText(value: String) {
        text = value
        textView.text = text
        updateTextWidth()
    }

    fun setTextColor(color: Int) {
        textColor = color
        textView.setTextColor(color)
    }

    fun setType(value: ProgressType) {
        type = value
        if (type == ProgressType.CIRCLE_INDETERMINATE) {
            showIndeterminate()
        } else {
            showDeterminate()
        }
    }

    /**
     * A fresh Paint carries only textSize, so the typeface and other textView styling do not
     * affect the measurement.
     */
    private fun updateTextWidth() {
        val paint = Paint()
        paint.textSize = textSize.toFloat()

        // For example, text measuring 120 px with a 16 px spacing unit gives 136.
        val applyWidth = paint.measureText(textView.text.toString()) + spacingUnit

        // The width is applied at once only when the view is laid out with no layout pending.
        // Otherwise a one-shot listener waits for the next pass. Several calls before then add
        // several listeners, which run in the order added, so the last width wins.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            setTextWidth(applyWidth)
        } else {
            // Apply the width once, after the next layout pass
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    setTextWidth(applyWidth)
                }
            })
        }
    }

    private fun setTextWidth(textWidth: Float) {
        var textWidth = textWidth
        // Clamping happens only when the parent has a width. With a parent of 300 and spacing 16,
        // a wrap or match view with text 320 gives 284. A fixed width of 200 with text 250 gives
        // 184.
        val width = (parent as? View)?.width ?: 0
        if (width > 0) {
            if (layoutParams.width < 0) {
                if (textWidth + spacingUnit > width.toFloat()) {
                    textWidth = width.toFloat() - spacingUnit
                }
            } else if (spacingUnit + textWidth > Math.min(width, layoutParams.width).toFloat()) {
                textWidth = Math.min(width, layoutParams.width).toFloat() - spacingUnit
            }
        }

        val layoutParams = textView.layoutParams
        layoutParams.width = textWidth.toInt()
        textView.layoutParams = layoutParams
    }

    /**
     * The flag picks which circular view is shown, and the bar is always hidden.
     */
    private fun showIndeterminate() {
        if (!isCircleMigrationEnabled) {
            circleProgress.visibility = View.VISIBLE
            indicator?.visibility = View.GONE
        } else {
            circleProgress.visibility = View.GONE
            indicator?.visibility = View.VISIBLE
        }
        rectProgress.visibility = View.GONE
    }

    private fun showDeterminate() {
        circleProgress.visibility = View.GONE
        indicator?.visibility = View.GONE
        rectProgress.visibility = View.VISIBLE
    }

    /**
     * Only the child of the current type is tinted, so switching type later does not carry this
     * colour over.
     */
    fun setProgressColor(color: Int) {
        when (type) {
            ProgressType.CIRCLE_INDETERMINATE -> {
                if (isCircleMigrationEnabled) {
                    indicator?.setIndicatorColor(*intArrayOf(color))
                } else {
                    // SRC_IN keeps the drawable's shape and alpha and replaces its colour.
                    circleProgress.indeterminateDrawable.colorFilter =
                        PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
            ProgressType.RECT_DETERMINATE -> {
                rectProgress.progressTintList = ColorStateList.valueOf(color)
            }
        }
    }

    fun setProgressBackgroundColor(color: Int) {
        // The legacy spinner is left untouched, while the bar's background is tinted whatever the
        // type.
        if (isCircleMigrationEnabled) {
            indicator?.setTrackColor(color)
        }
        rectProgress.progressBackgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Control progress bar thickness to fit into different size.
     */
    private fun applyCircleStroke(ps: ProgressSize, size: Int) {
        // Does nothing without the indicator. Small gets the small stroke and every other size
        // gets the default stroke. The indicator's diameter matches the pixel size given to the
        // spinner.
        indicator?.let { indicator ->
            val dimen = when (ps) {
                ProgressSize.Small -> R.dimen.ub__base_progress_circle_stroke_small
                else -> R.dimen.ub__base_progress_circle_stroke
            }

            val stroke = indicator.resources.getDimensionPixelOffset(dimen)
            indicator.setTrackThickness(0)
            indicator.setTrackThickness(stroke)
            indicator.setIndicatorSize(size)
        }
    }

    // Precise control the order is important.
    enum class ProgressSize {
        /**
         * Ordinals are the integers that progress_size is mapped through with values(): 0 Large, 1
         * Medium, 2 Small, 3 XLarge.
         */
        Large,
        Medium,
        Small,
        XLarge,
    }

    enum class ProgressType {
        /**
         * Ordinal 0, the attribute default, selects the circular spinner, and 1 selects the
         * horizontal bar.
         */
        CIRCLE_INDETERMINATE,
        RECT_DETERMINATE,
    }

    companion object
}
