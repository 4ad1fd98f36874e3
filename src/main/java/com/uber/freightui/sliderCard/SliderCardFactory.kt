/*
 * Binds a slider card to a weight value. createView inflates the card layout, and bindView fills
 * in the title, bounds and default reading from the SliderInfo, then wires two streams. User moves
 * on the slider are formatted into the selected-value label and passed to the listener, while
 * values pushed through emitProgress move the slider and refresh the label. Both subscriptions
 * last until the view holder scope ends. The default, selected and maximum readings go through
 * formatWeightText, which picks a pounds or kilograms string by the scale.
 */
package com.uber.freightui.sliderCard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.freightui.core.base.BaseViewBinder
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.model.core.generated.freight.common.measurement.WeightScale
import com.uber.model.core.generated.freight.ufc.presentation.SliderInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import com.zalrilix.presidio.freight.R
import java.text.NumberFormat
import java.util.Locale
import strings.StringResolver

class SliderCardFactory(
    sliderTitle: String,
    private val sliderInfo: SliderInfo,
    private val scaleType: ScaleType,
    private val listener: SliderListener
) : BaseViewBinder<SliderCardView>() {

    interface SliderListener {
        fun onValueChanged(progress: Int)
    }

    private val title: String = sliderTitle
    /**
     * Holds the latest pushed value; as a BehaviorRelay it replays that value to the subscription
     * made in bindView, so a value emitted before binding is still applied.
     */
    private val valueSubject: BehaviorRelay<Int> = BehaviorRelay.create()

    /**
     * Backing store for padding, starting with 2x spacing on all four sides.
     */
    private var viewState: Padding = PaddingDimen(
        Padding.SPACING_2X,
        Padding.SPACING_2X,
        Padding.SPACING_2X,
        Padding.SPACING_2X
    )

    override var padding: Padding
        get() = viewState
        set(padding) {
            viewState = padding
        }

    override fun createView(viewGroup: ViewGroup): SliderCardView {
        return inflateSliderCard(viewGroup)
    }

    /**
     * Inflates without attaching to the parent (attachToRoot false), leaving attachment to the
     * caller; the cast fails if the layout root is not a SliderCardView.
     */
    fun inflateSliderCard(viewGroup: ViewGroup): SliderCardView {
        return LayoutInflater.from(viewGroup.context)
            .inflate(
                R.layout.slider_card,
                viewGroup,
                false
            ) as SliderCardView
    }

    override fun bindView(
        viewToBind: SliderCardView,
        viewHolderScope: ViewHolderScope
    ) {
        super.bindView(viewToBind, viewHolderScope)
        viewToBind.setTitle(title)
        viewToBind.setProgressSelected(formatWeightText(sliderInfo.defaultValue(), scaleType, viewToBind.context))
        viewToBind.setSliderInfo(sliderInfo)
        viewToBind.setMinValueText("${sliderInfo.minValue()}")
        viewToBind.setMaxValueText(formatWeightText(sliderInfo.maxValue(), scaleType, viewToBind.context))

        // The scope cast throws unless the view holder scope is also a ScopeProvider; each
        // subscription is disposed when that scope ends.
        viewToBind.observeProgress()
            .`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe {
                viewToBind.setProgressSelected(
                    formatWeightText(it, scaleType, viewToBind.context)
                )
                listener.onValueChanged(it)
            }

        valueSubject.`as`(AutoDispose.autoDisposable(viewHolderScope as ScopeProvider))
            .subscribe { progress ->
                viewToBind.setProgress(progress)
                viewToBind.setProgressSelected(formatWeightText(progress, scaleType, viewToBind.context))
            }
    }

    /**
     * Values arriving here move the slider with animation and rewrite the selected label once the
     * card is bound.
     */
    fun emitProgress(progressPercentage: Int) {
        valueSubject.accept(progressPercentage)
    }

    private fun formatWeightText(
        weightValue: Int,
        weightScaleType: ScaleType,
        context: Context
    ): String {
        return when (weightScaleType) {
            is ScaleType.ScaleTypeWeight -> {
                // POUNDS selects the lbs string and any other scale falls back to kilograms; the
                // number is grouped for the default locale, so 12000 under a US locale is inserted
                // as 12,000.
                val textRes = when (weightScaleType.weightScale) {
                    WeightScale.POUNDS -> R.string.scale_type_weight_text_lbs
                    else -> R.string.scale_type_weight_text_kg
                }
                StringResolver.getDynamicString(
                    context,
                    null,
                    textRes,
                    NumberFormat.getNumberInstance(Locale.getDefault()).format(weightValue)
                )
            }
        }
    }

    sealed class ScaleType {
        data class ScaleTypeWeight(val weightScale: WeightScale) : ScaleType()
    }
}
