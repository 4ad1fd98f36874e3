/*
 * Exposes the row's inputs as Observables for its presenter: reset clicks, drag starts and
 * user-made slider positions. The presenter pushes back the location text, the radius index, the
 * distance label, the banner and visibilities. The slider works in indices, not distances; the
 * presenter maps each index to a distance and formats its thumb through the value formatter set
 * here. setDistance, setRadiusVisible and showStateFilter all write the distance label, so
 * whichever runs last decides what it shows.
 */
package com.uber.sourceconfig

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent
import com.jakewharton.rxbinding3.widget.SeekBarStartChangeEvent
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.common.measurement.DistanceUnit
import com.zalrilix.presidio.freight.R
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UImageView
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.slider.UBaseSlider
import events.UiText
import io.reactivex.Observable
import strings.StringResolver

/**
 * Row of the search menu for the pick-up location: the location text, the radius slider with its
 * distance label, an education banner and the reset control.
 */
open class SourceConfigurationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Looked up lazily on first use; the !! throws if the inflated layout lacks the id.
   */
  private val locationText: UTextView by lazy { findViewById<UTextView>(R.id.source_location_text)!! }
  private val subtitleText: UTextView by lazy { findViewById<UTextView>(R.id.source_subtitle)!! }
  private val distanceText: UTextView by lazy { findViewById<UTextView>(R.id.source_distance)!! }
  private val bannerText: UTextView by lazy { findViewById<UTextView>(R.id.source_banner)!! }
  private val resetButton: UImageView by lazy { findViewById<UImageView>(R.id.source_reset_button)!! }
  private val slider: UBaseSlider by lazy { findViewById<UBaseSlider>(R.id.source_slider)!! }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Caps the slider at index 5, so with the seek bar's usual zero minimum there are six stops
    // that the presenter maps to distances.
    slider.setMax(5)
  }

  fun setValueFormatter(formatter: UBaseSlider.ValueFormatter2) {
    slider.setValueFormatter(formatter)
  }

  /** The reset control: any press discards the edits. */
  fun inputChanges(): Observable<Unit> = resetButton.clicks()

  /** A touch on the slider that starts a drag. */
  fun sliderTouches(): Observable<Unit> =
      slider.observeEvents().filter { it is SeekBarStartChangeEvent }.map { Unit }

  /** Slider positions the user moves to. */
  fun progressChanges(): Observable<Int> =
      slider.observeEvents()
          .filter { it is SeekBarProgressChangeEvent && it.fromUser }
          .map { (it as SeekBarProgressChangeEvent).progress }

  fun setApplyEnabled(enabled: Boolean) {
    // Apply state shows as the reset control's visibility: the control is visible while the edits
    // differ from the baseline, and GONE, taking no space, otherwise.
    resetButton.visibility = if (enabled) View.VISIBLE else View.GONE
  }

  fun setSubtitleTextVisibility(visible: Boolean) {
    subtitleText.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setBanner(text: UiText) {
    // As an expression with no else branch, this when must cover every UiText case.
    bannerText.text = when (text) {
      is UiText.BasicString -> StringResolver.resolve(context, text.messageRes)
      is UiText.FormattedString -> StringResolver.resolve(context, null, text.messageRes, text.formatArg)
    }
    // Nothing in this view hides the banner again once it has been set.
    bannerText.visibility = View.VISIBLE
  }

  fun setSliderVisibility(visible: Boolean) {
    slider.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setDistance(distance: Distance) {
    // The distance is truncated to a whole number: 7.8 miles shows 7 through the miles template,
    // and any unit other than MILES uses the kilometre template.
    distanceText.text = if (distance.unit == DistanceUnit.MILES) {
      StringResolver.resolve(context, null, R.string.within_mi_template, distance.distance.toInt())
    } else {
      StringResolver.resolve(context, null, R.string.within_km_template, distance.distance.toInt())
    }
  }

  fun setLocationText(text: String) {
    locationText.text = text
  }

  fun setRadius(index: Int) {
    // Takes a slider index, not a distance.
    slider.setProgress(index, false)
  }

  fun setRadiusVisible(visible: Boolean) {
    distanceText.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun showStateFilter() {
    // A state filter has no radius, so the distance label shows the within-state text and the
    // slider is hidden; a later setDistance or setSliderVisibility(true) overwrites this.
    distanceText.text = StringResolver.resolve(context, null, R.string.within_state, null)
    distanceText.visibility = View.VISIBLE
    slider.visibility = View.GONE
  }
}
