/*
 * Drives a commodity filter card shown as a grid item: it inflates the card, fills a nested grid
 * with an exclusions header, a chip group and a weight slider, and turns user changes into a
 * CommodityFilter. Chip states live in exclusionStates keyed by title, and commodityTypesByTitle
 * maps those titles back to types. The slider value persists in selectedWeight across rebinds.
 * Each chip toggle, slider move or reset rebuilds the filter, stores it and pushes it to the
 * filter listener. Each bind re-seeds the chip states from the stored filter before wiring the
 * view.
 */
package com.uber.commoditycard

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.grid.ViewHolderScope
import app.fields.AppointmentInfoFieldBinder
import app.freight.FreightFilterListener
import com.google.common.collect.ImmutableList
import com.uber.autodispose.AutoDispose
import com.uber.freightui.chipgroup.ChipGroupViewBinder
import com.uber.freightui.sliderCard.SliderCardFactory
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterCommodity
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilterCard
import com.uber.model.core.generated.freight.ufc.presentation.CommodityType
import com.uber.rib.core.Presenter
import com.zalrilix.analytics.core.AnalyticsTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter

open class CommodityCardPresenter(
  private val commodityFilterCard: CommodityFilterCard,
  private val commodityRecyclerAdapter: GridAdapter,
  private var commodityFilter: CommodityFilter,
  private val filterChangeListener: FreightFilterListener,
  private val pageContext: PageContextV2,
  private val presidioAnalytics: AnalyticsTracker,
  private val resetObservable: Observable<Unit>
) : Presenter(), GridAdapter.GridItem<CommodityCardView> {

  /**
   * Filled by collectExclusions; a repeated title keeps only the last type seen.
   */
  private val commodityTypesByTitle = HashMap<String, CommodityType>()
  private val selectedCommodityTypes = ArrayList<CommodityType>()
  /**
   * HashMap, so collectSelectedTypes yields types in hash order, not card order.
   */
  private val exclusionStates = HashMap<String, Boolean>()
  /**
   * Starts at the filter's max weight, while resets use the slider default instead.
   */
  private var selectedWeight = commodityFilter.maxWeight()

  fun setSelectedWeight(selectedWeight: Int) {
    this.selectedWeight = selectedWeight
  }

  fun getSelectedWeight(): Int {
    return selectedWeight
  }

  override fun didLoad() {
    super.didLoad()
    // Reset handling follows this presenter's lifecycle rather than a view holder's, so the
    // selection is cleared even while no card view is bound.
    resetObservable
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // While a card is bound, bindView's subscription also receives each reset and additionally
        // refreshes the chips, slider and subtitle.
        exclusionStates.keys.forEach { exclusionStates[it] = false }
        setSelectedWeight(commodityFilterCard.weightSliderInfo.defaultValue())
        filterChangeListener.setCommodityFilter(createFilter())
      }
  }

  override fun createView(parent: ViewGroup): CommodityCardView {
    // attachToRoot is false so the grid adapter can attach the view; the layout root must be a
    // CommodityCardView or the cast throws.
    return LayoutInflater.from(parent.context).inflate(R.layout.commodity_card, parent, false) as CommodityCardView
  }

  override fun bindView(viewToBind: CommodityCardView, viewHolderScope: ViewHolderScope) {
    // Runs on every bind, restoring chip states from commodityFilter, which createFilter keeps
    // current.
    collectExclusions()
    viewToBind.setHeaderInfo(commodityFilterCard.commodityInfoLine)
    viewToBind.setAdapter(commodityRecyclerAdapter)
    updateSubtitleAndReset(viewToBind)
    // Exclusions
    val exclusionsTitle = commodityFilterCard.exclusionsInfoLine.title()
    val exclusionsSubtitle = commodityFilterCard.exclusionsInfoLine.subtitle()
    val exclusions = ExclusionsItem(exclusionsTitle, exclusionsSubtitle)
    val chipGroups = ChipGroupViewBinder(exclusionStates, object : ChipGroupViewBinder.SelectionListener {
      override fun onSelectionChanged(text: String, selected: Boolean) {
        // The event id depends on whether the chip became selected or deselected.
        presidioAnalytics.trackCustom(
          if (selected) "9f96a83d-8e15" else "03a8488d-754e",
          SearchFilterMetadata(
            pageContext = pageContext,
            commodity = SearchFilterCommodity(text)
          )
        )
        updateSubtitleAndReset(viewToBind)
        filterChangeListener.setCommodityFilter(createFilter())
      }
    })
    // Slider card
    val sliderCard = SliderCardFactory(
      commodityFilterCard.weightTitle,
      commodityFilterCard.weightSliderInfo,
      SliderCardFactory.ScaleType.ScaleTypeWeight(commodityFilterCard.weightScale),
      object : SliderCardFactory.SliderListener {
        override fun onValueChanged(value: Int) {
          setSelectedWeight(value) // Save the current weight value in RIB
          updateSubtitleAndReset(viewToBind)
          filterChangeListener.setCommodityFilter(createFilter())
        }
      })
    // Restores the slider to the weight saved before any rebind.
    sliderCard.emitProgress(getSelectedWeight()) // Set weight slider to saved value in RIB
    // Item order sets the nested grid layout: header, chips, then slider.
    commodityRecyclerAdapter.setItems(listOf<GridAdapter.GridItem<*>>(exclusions, chipGroups, sliderCard))

    val headerClicks = viewToBind.headerClicks
    val actionClicks = viewToBind.actionClicks
    // Header taps, action taps and external resets all clear the card; the subscription ends with
    // the view holder's scope.
    Observable.merge(headerClicks, actionClicks, resetObservable)
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(viewHolderScope))
      .subscribe {
        exclusionStates.keys.forEach { exclusionStates[it] = false }
        setSelectedWeight(commodityFilterCard.weightSliderInfo.defaultValue())
        // Pushes the cleared states into the chips so the UI matches the map.
        chipGroups.setChoices(exclusionStates)
        sliderCard.emitProgress(getSelectedWeight())
        updateSubtitleAndReset(viewToBind)
        filterChangeListener.setCommodityFilter(createFilter())
      }
  }

  /**
   * Selected types are rebuilt from the chip states. The range always runs from the slider minimum
   * to the selected weight. The filter is kept, so the next bind re-seeds the chips from it.
   */
  private fun createFilter(): CommodityFilter {
    collectSelectedTypes()
    val cTypes = ImmutableList.copyOf(selectedCommodityTypes)
    // E.g. slider minimum 1000 and selected weight 20000 give a filter range of 1000 to 20000.
    val min = commodityFilterCard.weightSliderInfo.minValue()
    val scale = commodityFilterCard.weightScale
    return CommodityFilter(cTypes, min, selectedWeight, scale).also { commodityFilter = it }
  }

  private fun collectExclusions() {
    // A title whose type appears in the stored filter's exclusions starts selected; all others
    // start unselected.
    for (selection in commodityFilterCard.exclusions) {
      commodityTypesByTitle[selection.infoLine.title()] = selection.commodityType
      if (commodityFilter?.exclusions() != null) {
        exclusionStates[selection.infoLine.title()] = commodityFilter.exclusions().contains(selection.commodityType)
      } else {
        exclusionStates[selection.infoLine.title()] = false
      }
    }
  }

  private fun updateSubtitleAndReset(view: CommodityCardView) {
    collectSelectedTypes()
    // Two selected chips plus a non-default weight give 3; no chips with the default weight give
    // 0, which shows the card's own subtitle and hides the reset button.
    val count = selectedCommodityTypes.size + if (selectedWeight == commodityFilterCard.weightSliderInfo.defaultValue()) 0 else 1
    view.setSubtitle(when (count) {
      0 -> commodityFilterCard.commodityInfoLine.subtitle()
      else -> view.context.resources.getQuantityString(R.plurals.card_subtitle_text, count, count)
    })
    view.setMessage(R.string.uf_reset)
    view.setButtonVisible(count > 0)
  }

  private fun collectSelectedTypes() {
    selectedCommodityTypes.clear()
    // Titles missing from commodityTypesByTitle are skipped even when marked selected.
    for (title in exclusionStates.keys) {
      if (exclusionStates[title] == true) {
        commodityTypesByTitle[title]?.let {
          selectedCommodityTypes.add(it)
        }
      }
    }
  }

  class ExclusionsItem(headerTitle: String, headerSubtitle: String?) : AppointmentInfoFieldBinder(headerTitle, headerSubtitle) {
    /**
     * Reports a span count of 1 to the grid adapter.
     */
    override fun getSpanCount(): Int {
      return 1
    }
  }
}
