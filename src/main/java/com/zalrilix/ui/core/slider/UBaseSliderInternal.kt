/*
 * Extends the app's seek bar so its thumb switches between an idle drawable, an active drawable
 * and a ThumbLabelDrawable showing the formatted value. After inflation it subscribes to its own
 * change events: a touch start or user drag formats the current value into the label text and
 * shows the active thumb, and a touch stop restores the idle thumb. valueFormatter,
 * impressionRelay and minimumValue decide the label text, while valueLabelEnabled chooses between
 * the label and the plain active thumb. The subscription is made only in onFinishInflate, so an
 * instance created in code without inflation does not react to touches.
 */
package com.zalrilix.ui.core.slider

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import com.zalrilix.ui.core.USeekBar
import com.zalrilix.ui.core.getDrawable
import com.zalrilix.ui.core.resolveAttr
import com.zalrilix.ui.core.text.BaseTextView
import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStartChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStopChangeEvent
import featureflags.FeatureFlags
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.zalrilix.presidio.freight.R

class UBaseSliderInternal @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.seekBarStyle
) : USeekBar(context, attrs, defStyleAttr) {

    private var valueFormatter: UBaseSlider.ValueFormatter2? = null

    /**
     * When null the label shows raw progress; when set, getVisibilityFlow scales progress by it
     * and adds minimumValue.
     */
    private var impressionRelay: Double? = null

    private var minimumValue = 0.0

    private val disposables = CompositeDisposable()

    private val assetThumbTint by lazy {
        context.getDrawable(R.drawable.ub__base_slider_default_thumb)
    }

    private val assetThumbActiveTint by lazy {
        context.getDrawable(R.drawable.ub__base_slider_default_thumb_active)
    }

    private val assetTickMark by lazy {
        context.getDrawable(R.drawable.ub__base_slider_tick)
    }

    /**
     * Lazy, so the text view and paints are built only when the label thumb, its text or the
     * accessibility text is first needed.
     */
    private val thumbLabel: ThumbLabelDrawable by lazy {
        ThumbLabelDrawable(context, labelViewOf())
    }

    private var valueLabelEnabled = true

    override fun onFinishInflate() {
        super.onFinishInflate()
        thumb = assetThumbTint
        disposables.add(isImpressionTrackingEnabled())
    }

    override fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            // Resetting to the idle thumb on disable keeps a label or active thumb from staying on
            // screen.
            thumb = assetThumbTint
        }
        super.setEnabled(enabled)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Exposes the last formatted label text, which is null until updateValueLabel first runs.
        info.text = thumbLabel.labelText
    }

    fun setValueFormatter(valueFormatter: UBaseSlider.ValueFormatter2) {
        this.valueFormatter = valueFormatter
    }

    fun setTickVisible(visible: Boolean) {
        tickMark = if (visible) {
            assetTickMark
        } else {
            null
        }
    }

    fun setValueLabelEnabled(valueLabelEnabled: Boolean) {
        this.valueLabelEnabled = valueLabelEnabled
        // Turning the label off swaps in the idle thumb at once; turning it on takes effect on the
        // next touch event.
        if (!valueLabelEnabled) {
            updateThumb(false)
        }
    }

    fun updateValueLabel(value: Double) {
        // The flag is read on every call. Both branches prefer the formatter, given the value
        // truncated to Int; they differ only in the fallback: two-decimal text of the full double
        // when on, or the string resource filled with the truncated Int when off. For 4.5 with no
        // formatter that is "4.50" versus the resource formatted with 4.
        val useSduiParity = FeatureFlags.isEnabled(context, "sdui_slider_parity")
        val text = if (useSduiParity) {
            // Parity with sdui code
            valueFormatter?.format(value.toInt()) ?: "%.2f".format(value)
        } else {
            valueFormatter
                    ?.format(value.toInt())
                    ?: context.getString(
                            R.string.ub__base_slider_value_label_format,
                            value.toInt()
                    )
        }

        setLabelText(text)
    }

    /**
     * View layer will use this to update the value label.
     */
    fun getImpressionRelay(): Double? {
        return impressionRelay
    }

    /**
     * Subscribes to SeekBar changes to update the thumb and the value label
     */
    fun isImpressionTrackingEnabled(): Disposable {
        return this
                .seekBarChanges()
                .subscribe {
                    when (it) {

                        is SeekBarStartChangeEvent -> {
                            // Start events and user moves show the label thumb. SeekBarStopChangeEvent
                            // restores the idle thumb. Changes not from the user are skipped.
                            updateValueLabel(if (getImpressionRelay() == null) progress.toDouble() else getVisibilityFlow());
                            updateThumb(true)
                        }
                        is SeekBarProgressChangeEvent -> {
                            // Skips progress set from code, such as UBaseSlider.setProgress, which
                            // updates the label itself, so programmatic changes do not switch to
                            // the active thumb.
                            if (!it.fromUser) return@subscribe

                            updateValueLabel(if (getImpressionRelay() == null) progress.toDouble() else getVisibilityFlow());
                            updateThumb(true)
                        }
                        is SeekBarStopChangeEvent -> updateThumb(false)
                        else -> return@subscribe
                    }
                }
    }

    /**
     * The View allows the user to have a value floating between min and max whereas
     * the underlying SeekBar divides that range step-wise so value received must be transformed.
     */
    fun getVisibilityFlow(): Double {
        // With impressionRelay 0.5, progress 7 and minimumValue 1.0 the result is 4.5; with no
        // relay and minimum 0 it equals progress.
        return (impressionRelay ?: 1.0).toDouble().times(progress.toDouble()).plus(minimumValue)
    }

    private fun updateThumb(active: Boolean) {
        thumb = when {
            // The label thumb appears only while active with labels enabled; otherwise the plain
            // active or idle drawable is used.
            active -> if (valueLabelEnabled) thumbLabel else assetThumbActiveTint
            else -> assetThumbTint
        }
        // Asks for a new layout pass so the SeekBar picks up the swapped thumb drawable.
        requestLayout()
    }

    private fun setLabelText(value: String) {
        thumbLabel.labelText = value
    }

    private fun labelViewOf(): BaseTextView {
        // The text view built here is never attached to a window; ThumbLabelDrawable measures,
        // lays out and rasterises it itself. The !! throws if the theme cannot resolve the inverse
        // content color attribute.
        return BaseTextView(context).apply endWidget@{
            this@endWidget.background = context.getDrawable(R.drawable.ub__base_slider_rounded_edge)
            val padding = context.resources.getDimension(R.dimen.ui__spacing_unit_2x)
            val vertical = context.resources.getDimension(R.dimen.ub__base_slider_vertical_margin_text)
            setTextAppearance(context, R.style.Platform_TextStyle_LabelLarge)
            setTextColor(context.resolveAttr(R.attr.contentInversePrimary)!!.color)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(padding.toInt(), vertical.toInt(), padding.toInt(), vertical.toInt())
            gravity = Gravity.CENTER
        }
    }

}
