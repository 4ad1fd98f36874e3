/*
 * Card layout with a title, a slider and labels for the selected, minimum and maximum values.
 * Child views are looked up lazily by id on first use, so they must exist in the inflated layout.
 * The setters only write text or slider state, and observeProgress exposes slider events as a
 * stream of progress values.
 */
package com.uber.freightui.sliderCard

import android.content.Context
import android.util.AttributeSet
import com.uber.model.core.generated.freight.ufc.presentation.SliderInfo
import com.zalrilix.ui.core.ULinearLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.slider.UBaseSlider
import io.reactivex.Observable
import com.zalrilix.presidio.freight.R

class SliderCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ULinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * Resolved once on first access; the !! throws if the layout has no view with this id.
     */
    val titleView: UTextView by lazy {
        findViewById<UTextView>(R.id.slider_title)!!
    }

    val progressSelectedTextView: UTextView by lazy {
        findViewById<UTextView>(R.id.slider_progress_selected_text)!!
    }

    val slider: UBaseSlider by lazy {
        findViewById<UBaseSlider>(R.id.slider)!!
    }

    val minValueView: UTextView by lazy {
        findViewById<UTextView>(R.id.slider_min_value)!!
    }

    val maxValueView: UTextView by lazy {
        findViewById<UTextView>(R.id.slider_max_value)!!
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setProgressSelected(progressSelected: String) {
        progressSelectedTextView.text = progressSelected
    }

    /**
     * Applies the bounds before moving the thumb, so the default is set against the new range
     * rather than the old one.
     */
    fun setSliderInfo(sliderInfo: SliderInfo) {
        slider.setMax(sliderInfo.maxValue())
        slider.setMin(sliderInfo.minValue())
        slider.setMax(sliderInfo.maxValue())
        setProgress(sliderInfo.defaultValue())
    }

    fun setMinValueText(minValueText: String) {
        minValueView.text = minValueText
    }

    fun setMaxValueText(maxValueText: String) {
        maxValueView.text = maxValueText
    }

    fun setProgress(progress: Int) {
        slider.setProgress(progress, true)
    }

    /**
     * Reads progress from each slider event and drops consecutive repeats, so events at 40, 40, 41
     * emit 40 then 41.
     */
    fun observeProgress(): Observable<Int> {
        return slider
            .observeEvents()
            .map { it.view.progress }
            .distinctUntilChanged()
    }
}
