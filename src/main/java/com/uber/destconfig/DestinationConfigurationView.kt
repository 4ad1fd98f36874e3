/*
 * Hosts the controls for choosing a trip destination distance: a slider, three toggle pills or a
 * five-pill button group, plus title, label, distance text, reset and search buttons. Callers pick
 * one mode with showSlider, bindParameters or hideAll. They fill labels with setLabelsForMarket or
 * setPillsForMarket, and push state in through bindSelection, setPillSelection and
 * setButtonGroupSelection. User input flows back out as Observables: pill clicks and group item
 * clicks mapped to TripDistancePreferenceType, slider values and reset or search clicks. The view
 * keeps no selection model of its own; a pill's isSelected flag is its only selection state.
 */
package com.uber.destconfig

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.common.measurement.Distance
import com.uber.model.core.generated.freight.common.measurement.DistanceUnit
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.EXTRALONGHAUL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.LOCAL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.LONGHAUL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.MEDIUMHAUL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.SHORTHAUL
import com.uber.model.core.generated.freight.ufc.presentation.TripDistancePreferenceType.TWEENERHAUL
import com.zalrilix.ui.core.UConstraintLayout
import com.zalrilix.ui.core.UTextView
import com.zalrilix.ui.core.button.BaseMaterialButton
import com.zalrilix.ui.core.button.CircleButton
import com.zalrilix.ui.core.buttongroup.BaseButtonGroup
import com.zalrilix.ui.core.slider.UBaseSlider
import freight.parameters.FreightParameters
import strings.StringResolver
import com.zalrilix.presidio.freight.R
import io.reactivex.Observable

class DestinationConfigurationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : UConstraintLayout(context, attrs, defStyleAttr) {

  // Views
  private val localPill: BaseMaterialButton by
    lazy { findViewById<BaseMaterialButton>(R.id.local_haul_pill)!! }
  private val longPill: BaseMaterialButton by
    lazy { findViewById<BaseMaterialButton>(R.id.long_haul_pill)!! }
  private val shortPill: BaseMaterialButton by
    lazy { findViewById<BaseMaterialButton>(R.id.short_haul_pill)!! }
  private val resetButton: CircleButton by lazy { findViewById<CircleButton>(R.id.destination_reset_button)!! }
  private val searchButton: CircleButton by lazy { findViewById<CircleButton>(R.id.destination_search_button)!! }
  private val titleView: UTextView by lazy { findViewById<UTextView>(R.id.destination_title)!! }
  private val labelView: UTextView by lazy { findViewById<UTextView>(R.id.destination_label)!! }
  private val distanceView: UTextView by lazy { findViewById<UTextView>(R.id.destination_distance)!! }
  private val slider: UBaseSlider by lazy { findViewById<UBaseSlider>(R.id.destination_slider)!! }
  private val pillTitleView: UTextView by lazy { findViewById<UTextView>(R.id.pill_title)!! }
  /**
   * Lookup tables from an exact set of preference types to a title string resource, used by
   * bindSelection; sets not present as keys yield no title.
   */
  private val milesPillMap: Map<Set<TripDistancePreferenceType>, Int> by
    lazy { AltDistanceCodeMapSupplier.invoke() }
  private val kmPillMap: Map<Set<TripDistancePreferenceType>, Int> by
      lazy { DistanceCodeMapSupplier.invoke() }
  private val buttonContainer: BaseButtonGroup by lazy { findViewById<BaseButtonGroup>(R.id.button_container)!! }

  /**
   * The slider's range is set here because the children are only findable once inflation has
   * finished.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()
    slider.setMax(5)
  }

  fun setLabel(text: String) {
    labelView.text = text
  }

  /**
   * Each click flips the local pill's selected state and style before the mapped preference type
   * is emitted. The flip happens only while something is subscribed to the returned stream.
   */
  fun localPillClicks(): Observable<TripDistancePreferenceType> {
    return localPill.clicks()
      .doOnEach { localPill.setPillSelected(!localPill.isSelected) }
      .map(LocalDistanceMapper)
  }

  /**
   * Same toggle-then-map flow as localPillClicks, for the short-haul pill.
   */
  fun shortPillClicks(): Observable<TripDistancePreferenceType> {
    return shortPill.clicks()
      .doOnEach { shortPill.setPillSelected(!shortPill.isSelected) }
      .map(ShorthaulDistanceMapper)
  }

  /**
   * Same toggle-then-map flow as localPillClicks, for the long-haul pill.
   */
  fun longPillClicks(): Observable<TripDistancePreferenceType> {
    return longPill.clicks()
      .doOnEach { longPill.setPillSelected(!longPill.isSelected) }
      .map(LonghaulDistanceMapper)
  }

  /**
   * Item clicks from the five-pill group are turned into preference types by DistanceIndexMapper.
   * The group itself manages its selection, so nothing is toggled here.
   */
  fun groupPreferenceChanges(): Observable<TripDistancePreferenceType> {
    return buttonContainer.itemClicks()
        .map(DistanceIndexMapper)
  }

  fun resetClicks(): Observable<Unit> {
    return resetButton.clicks()
  }

  fun searchClicks(): Observable<Unit> {
    return searchButton.clicks()
  }

  /**
   * Slider mode: shows only the slider and hides both pill layouts and the pill title.
   */
  fun showSlider() {
    slider.visibility = View.VISIBLE
    localPill.visibility = View.GONE
    shortPill.visibility = View.GONE
    longPill.visibility = View.GONE
    pillTitleView.visibility = View.GONE
    buttonContainer.visibility = View.GONE
  }

  /**
   * Pill mode: the cached parameter value chooses which pill layout appears. True shows the
   * five-item button group; false shows the three separate pills. Either way the slider is hidden.
   */
  fun bindParameters(freightParameterNames: FreightParameters) {
    slider.visibility = View.GONE
    pillTitleView.visibility = View.VISIBLE
    val intraWeightFilter = freightParameterNames.miniInnovationLohWeightFilter.cachedValue
    when {
      intraWeightFilter -> {
        buttonContainer.visibility = View.VISIBLE
        localPill.visibility = View.GONE
        shortPill.visibility = View.GONE
        longPill.visibility = View.GONE
      }
      else -> {
        localPill.visibility = View.VISIBLE
        shortPill.visibility = View.VISIBLE
        longPill.visibility = View.VISIBLE
        buttonContainer.visibility = View.GONE
      }
    }
  }

  /**
   * Hides every distance control, including the pill title. The title, label, distance text and
   * reset and search buttons keep their current visibility.
   */
  fun hideAll() {
    slider.visibility = View.GONE
    localPill.visibility = View.GONE
    shortPill.visibility = View.GONE
    longPill.visibility = View.GONE
    pillTitleView.visibility = View.GONE
    buttonContainer.visibility = View.GONE
  }

  /**
   * distinctUntilChanged drops repeated values, so several slider events that map to the same
   * value produce a single emission.
   */
  fun sliderValues(): Observable<Int> {
    return slider.observeEvents()
      .map(ProgressValueMapper)
      .distinctUntilChanged()
  }

  fun setTitle(text: String) {
    titleView.text = text
  }

  fun setWithinStateText() {
    distanceView.text = StringResolver.resolve(context, null, R.string.within_state, null)
  }

  fun setResetVisible(visible: Boolean) {
    resetButton.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setSliderEnabled(enabled: Boolean) {
    slider.isEnabled = enabled
  }

  /**
   * Only the US market gets mile labels; every other market falls through to kilometre labels.
   */
  fun setLabelsForMarket(operatingMarket: FreightOperatingMarket) {
    when (operatingMarket) {
      FreightOperatingMarket.US -> setMilesLabels()
      else -> setKmLabels()
    }
  }

  /**
   * Rebuilds the button group's items for the market. The item order here fixes the indices that
   * setButtonGroupSelection uses.
   */
  fun setPillsForMarket(operatingMarket: FreightOperatingMarket) {
    when (operatingMarket) {
      FreightOperatingMarket.US -> buildMilesPills()
      else -> buildKmPills()
    }
  }

  /**
   * Index order: 0 local, 1 short, 2 medium, 3 tweener, 4 extra long.
   */
  private fun buildMilesPills() {
    buttonContainer.setItems(listOf(
        BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.local_haul_miles, null)),
        BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.short_haul_miles, null)),
        BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.medium_haul_miles, null)),
        BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.tweener_haul_miles, null)),
        BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.extra_long_haul_miles, null))
    ))
  }

  /**
   * Same five positions as buildMilesPills, with kilometre strings.
   */
  private fun buildKmPills() {
    buttonContainer.setItems(listOf(
      BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.local_haul_km, null)),
      BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.short_haul_km, null)),
      BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.medium_haul_km, null)),
      BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.tweener_haul_km, null)),
      BaseButtonGroup.ButtonItem(BaseButtonGroup.ButtonStyle.Pill, StringResolver.resolve(context, null, R.string.extra_long_haul_km, null))
    ))
  }

  /**
   * The three separate pills share the local and short strings with the group; only the third pill
   * uses a long-haul string.
   */
  private fun setMilesLabels() {
    localPill.text = StringResolver.resolve(context, null, R.string.local_haul_miles, null)
    shortPill.text = StringResolver.resolve(context, null, R.string.short_haul_miles, null)
    longPill.text = StringResolver.resolve(context, null, R.string.long_haul_miles, null)
  }

  private fun setKmLabels() {
    localPill.text = StringResolver.resolve(context, null, R.string.local_haul_km, null)
    shortPill.text = StringResolver.resolve(context, null, R.string.short_haul_km, null)
    longPill.text = StringResolver.resolve(context, null, R.string.long_haul_km, null)
  }

  fun setSliderValue(destProgress: Int) {
    slider.setProgress(destProgress, true)
  }

  /**
   * The value is converted with toInt() before formatting. Only MILES selects the mile template;
   * any other unit gets the kilometre template.
   */
  fun setDistanceText(distance: Distance) {
    distanceView.text = if (distance.unit == DistanceUnit.MILES) {
      StringResolver.resolve(context, null, R.string.within_mi_template, distance.distance.toInt())
    } else {
      StringResolver.resolve(context, null, R.string.within_km_template, distance.distance.toInt())
    }
  }

  fun setDistanceVisible(visible: Boolean) {
    distanceView.visibility = if (visible) View.VISIBLE else View.GONE
  }

  /**
   * The title is uf_anywhere when the list is null or the cached parameter is true. Otherwise it
   * is looked up by the list's set in the market's map. If that lookup misses, the title is left
   * unchanged.
   */
  fun bindSelection(
    enum: List<TripDistancePreferenceType>?,
    operatingMarket: FreightOperatingMarket,
    freightParameterNames: FreightParameters
  ) {
    val title = if (enum != null) {
      when (freightParameterNames.miniInnovationLohWeightFilter.cachedValue) {
        false -> {
          when (operatingMarket) {
            FreightOperatingMarket.US -> milesPillMap[enum.toSet()]
            else -> kmPillMap[enum.toSet()]
          }
        }
        else -> R.string.uf_anywhere
      }
    } else R.string.uf_anywhere

    // The label is any_distance only for null or exactly {LOCAL, SHORTHAUL, LONGHAUL}, in any
    // order and with any duplicates. For example, [LOCAL] gives selected_distance_label, and an
    // empty list also gives selected_distance_label.
    val label = when {
      enum != null && enum.toSet() != setOf(LOCAL, SHORTHAUL, LONGHAUL) ->
        R.string.selected_distance_label
      else -> R.string.any_distance
    }

    title?.let { titleView.setText(it) }
    distanceView.setText(label)
  }

  fun setAnyDistanceText() {
    distanceView.text = StringResolver.resolve(context, null, R.string.any_distance, null)
  }

  /**
   * Null is treated as no selection, so all three pills end up unselected.
   */
  fun setPillSelection(enum: List<TripDistancePreferenceType>?) {
    val currentSelection = enum ?: emptyList()

    localPill.setPillSelected(currentSelection.contains(LOCAL))
    shortPill.setPillSelected(currentSelection.contains(SHORTHAUL))
    // The single long pill stands for every type longer than short haul, so any one of the four
    // lights it.
    longPill.setPillSelected(currentSelection.contains(LONGHAUL) ||
        currentSelection.contains(MEDIUMHAUL) ||
        currentSelection.contains(TWEENERHAUL) ||
        currentSelection.contains(EXTRALONGHAUL))
  }

  /**
   * Converts types to group indices matching the build order. LONGHAUL expands to indices 2, 3 and
   * 4. The set removes overlaps, so [SHORTHAUL, LONGHAUL, MEDIUMHAUL] becomes {1, 2, 3, 4}. Null
   * or empty clears the selection.
   */
  fun setButtonGroupSelection(enum: List<TripDistancePreferenceType>?) {
    val currentSelection = enum ?: emptyList()
    val ids = mutableSetOf<Int>()

    if (currentSelection.contains(LOCAL)) {
      ids.add(0)
    }
    if (currentSelection.contains(SHORTHAUL)) {
      ids.add(1)
    }
    if (currentSelection.contains(MEDIUMHAUL)) {
      ids.add(2)
    }
    if (currentSelection.contains(TWEENERHAUL)) {
      ids.add(3)
    }
    if (currentSelection.contains(EXTRALONGHAUL)) {
      ids.add(4)
    }
    if (currentSelection.contains(LONGHAUL)) {
      ids.addAll(listOf(2, 3, 4))
    }

    buttonContainer.setSelection(BaseButtonGroup.Selection.Indices(ids))
  }

  /**
   * Keeps the selected flag and the Primary or Secondary style in step. The click streams read
   * isSelected to toggle, so they depend on both staying in sync.
   */
  fun BaseMaterialButton.setPillSelected(selected: Boolean) {
    isSelected = selected
    setStyle(
      if (selected) BaseMaterialButton.ButtonStyle.Primary
      else BaseMaterialButton.ButtonStyle.Secondary
    )
  }

  /**
   * The given formatter is handed straight to the slider, which uses it to format its values.
   */
  fun setSliderListener(listener: UBaseSlider.ValueFormatter2) {
    slider.setValueFormatter(listener)
  }

  companion object
}
