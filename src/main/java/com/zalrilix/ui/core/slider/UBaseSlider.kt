/*
 * Places an internal SeekBar subclass between optional start and end icons, applies XML attributes
 * at construction and forwards most public calls to that internal slider. Construction inflates
 * the layout, looks up the three children, sets thumb tint mode and clipping, then reads the
 * UBaseSlider styleable, so every setter can rely on the children existing. Enabled state lives on
 * the internal slider and is mirrored to the icons. Value text for the label comes from a
 * ValueFormatter2 handed down to the internal slider.
 */
package com.zalrilix.ui.core.slider

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.image.BaseImageView
import com.jakewharton.rxbinding3.widget.SeekBarChangeEvent
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

/**
 * Basic slider
 */
open class UBaseSlider @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ULinearLayout(
        context,
        attrs,
        defStyleAttr) {

    private val internalSlider: UBaseSliderInternal

    private val startIcon: BaseImageView
    private val endIcon: BaseImageView

    companion object {
        /**
         * SeekBar.setMin exists from API 26 (O); below that setMin has no effect and the minimum
         * stays at the SeekBar default of 0.
         */
        private val minSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    init {
        inflate(context, R.layout.ub__base_slider, this)
        // The !! asserts turn a layout missing any of these ids into an immediate
        // NullPointerException.
        internalSlider = findViewById<UBaseSliderInternal>(R.id.ub__base_slider_internal)!!
        endIcon = findViewById<BaseImageView>(R.id.ub__slider_icon_end)!!
        startIcon = findViewById<BaseImageView>(R.id.ub__slider_icon_start)!!

        // MULTIPLY combines the thumb tint with the thumb drawable's own colors instead of
        // replacing them.
        internalSlider.thumbTintMode = PorterDuff.Mode.MULTIPLY
        // With clipping off, drawing that extends past the internal slider's bounds, such as the
        // value label the thumb drawable paints above itself, stays visible.
        clipChildren = false
        clipToPadding = false

        // Runs last because every setter it calls touches the views found above.
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // defStyleRes is 0, so values come only from XML attributes, the theme and the
        // defStyleAttr style; recycle in finally releases the array even if a setter throws.
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.UBaseSlider, defStyleAttr, 0)
        try {
            setStartIcon(attributes.getDrawable(R.styleable.UBaseSlider_iconStart))
            setEndIcon(attributes.getDrawable(R.styleable.UBaseSlider_iconEnd))
            setStartIconDescription(attributes.getString(R.styleable.UBaseSlider_iconStartContentDescription))
            setEndIconDescription(attributes.getString(R.styleable.UBaseSlider_iconEndContentDescription))
            // The XML default of false overrides the internal slider's own default of true, so the
            // label only shows when the attribute asks for it.
            setValueLabelEnabled(attributes.getBoolean(R.styleable.UBaseSlider_valueLabelEnabled, false))

            // A missing attribute falls back to a default color state list resource; the two
            // progress tints below follow the same rule.
            setThumbTint(attributes.getColorStateList(R.styleable.UBaseSlider_thumbTint)
                    ?: ContextCompat.getColorStateList(context, R.color.ub__base_slider_default_thumb_tint))
            setProgressTint(attributes
                    .getColorStateList(R.styleable.UBaseSlider_progressTint)
                    ?: ContextCompat.getColorStateList(context, R.color.ub__base_slider_default_progress_tint))
            setProgressBackgroundTint(attributes.getColorStateList(R.styleable.UBaseSlider_progressBackgroundTint)
                    ?: ContextCompat.getColorStateList(context, R.color.ub__base_slider_default_progress_background_tint))
            setSegmentsEnabled(attributes.getBoolean(R.styleable.UBaseSlider_segmentsEnabled, false))
        } finally {
            attributes.recycle()
        }
    }

    /**
     * Reads the internal slider's flag, since setEnabled below never calls super and this layout's
     * own enabled flag stays unchanged.
     */
    override fun isEnabled(): Boolean {
        return internalSlider.isEnabled;
    }

    override fun setEnabled(enabled: Boolean) {
        internalSlider.isEnabled = enabled
        endIcon.isEnabled = enabled
        startIcon.isEnabled = enabled
    }

    /**
     * Observe changes to the underlying SeekBar
     */
    fun observeEvents(): Observable<SeekBarChangeEvent> {
        return internalSlider.seekBarChanges()
    }

    /**
     * Maps to [SeekBar.setMax]
     */
    fun setMax(value: Int) {
        internalSlider.max = value
    }

    fun setMin(value: Int) {
        if (minSupported) {
            internalSlider.min = value
        }
    }

    fun setValueFormatter(formatter: ValueFormatter2) {
        internalSlider.setValueFormatter(formatter)
    }

    /**
     * A nullable start icon
     */
    fun setStartIcon(icon: Drawable?) {
        // A null icon only hides the view with GONE; any earlier drawable stays set on it.
        if (icon != null) {
            startIcon.setImageDrawable(icon)
            startIcon.visibility = View.VISIBLE
        } else {
            startIcon.visibility = View.GONE
        }
    }

    /**
     * A nullable end icon
     */
    fun setEndIcon(icon: Drawable?) {
        if (icon != null) {
            endIcon.setImageDrawable(icon)
            endIcon.visibility = View.VISIBLE
        } else {
            endIcon.visibility = View.GONE
        }
    }

    /**
     * Content description for start icon
     */
    fun setStartIconDescription(description: CharSequence?) {
        startIcon.contentDescription = description
    }

    /**
     * Content description for end icon
     */
    fun setEndIconDescription(description: CharSequence?) {
        endIcon.contentDescription = description
    }

    /**
     * The SeekBar thumb color tint
     */
    fun setThumbTint(colorStateList: ColorStateList?) {
        internalSlider.thumbTintList = colorStateList
    }

    /**
     * Description: The SeekBar progress color tint
     */
    fun setProgressTint(colorStateList: ColorStateList?) {
        internalSlider.progressTintList = colorStateList
    }

    /**
     * The SeekBar progress background color tint
     */
    fun setProgressBackgroundTint(colorStateList: ColorStateList?) {
        internalSlider.progressBackgroundTintList = colorStateList
    }

    /**
     * Displays the tick marks corresponding with the [UBaseSlider.setMax]
     */
    fun setSegmentsEnabled(enabled: Boolean) {
        internalSlider.setTickVisible(enabled)
    }

    /**
     * Displays a label of the value when the underlying slider is touched
     */
    fun setValueLabelEnabled(valueLabelEnabled: Boolean) {
        internalSlider.setValueLabelEnabled(valueLabelEnabled)
    }

    /**
     * Sets the progress of the underlying SeekBar and updates the value label
     */
    fun setProgress(progress: Int, animate: Boolean) {
        // The label follows the raw progress as a double, not the scaled value used during drags;
        // since this change is not from the user, the internal subscription leaves the thumb as it
        // is.
        internalSlider.setProgress(progress, animate)
        internalSlider.updateValueLabel(progress.toDouble())
    }

    /**
     * format receives the value truncated to Int; returning null makes the internal slider fall
     * back to its own default text.
     */
    interface ValueFormatter2 {

        /**
         * Formats the value shown in the value label
         */
        fun format(value: Int): String?
    }

}
