/*
 * Runs a commodity filter dialog. Each pill click, once paired with a carousel event, reloads the
 * chip states, resets the weight and shows a confirmation modal that is built once when the
 * interactor becomes active. Chip toggles, slider moves and resets all fire changeRelay, whose one
 * subscriber rebuilds the selected types and re-binds the pill count, chips and slider. The
 * primary button writes exclusions and weight into the filter, regenerates the request id, logs
 * the choice and hands the filter to the options listener. The secondary button only logs and
 * dismisses.
 */
package com.uber.filteroptionscarousel.commoditypill

import com.uber.autodispose.AutoDispose
import com.uber.freightui.chipgroup.ChipGroupViewBinder
import com.uber.freightui.filtercard.TitleSubtitleWithButtonItem
import com.uber.freightui.sliderCard.SliderCardFactory
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterCommodity
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.CommodityType
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import filteroptions.FilterOptionsListener
import ftue.confirmation.FtueCarousel
import app.fields.InfoFieldBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import com.google.common.collect.ImmutableList
import app.freight.filter.SearchJobFilters
import app.session2.RequestIdHolder

/** Interactor for commodity pill. */
class CommodityPillInteractor(
  presenter: CommodityPillPresenter,
  private val filterPillOptionsChangeListener:
    FilterOptionsListener,
  private val presidioAnalytics: AnalyticsTracker,
  private val searchUuidManager: RequestIdHolder,
  private val filterCarouselFtueManager: FtueCarousel
) :
    com.uber.rib.core.Interactor<CommodityPillPresenter, CommodityPillRouter>(presenter),
    ChipGroupViewBinder.SelectionListener,
    SliderCardFactory.SliderListener {
  /**
   * Starts from the presenter's selected filter, or a default one if there is none. Confirming
   * replaces it with a copy, so fields other than exclusions and max weight carry over.
   */
  private var filter: CommodityFilter =
    presenter.selectedFilter ?: SearchJobFilters.run { CommodityFilter.createDefaultCommodityFilter() }
  /**
   * Maps each exclusion's title to its type; syncSelectedTypes uses it to turn checked titles into
   * types.
   */
  private val commodityTypesByTitle: MutableMap<String?, CommodityType> = HashMap()
  /**
   * Rebuilt from scratch on each changeRelay emission. Its size feeds the pill count, and it
   * becomes the filter's exclusions on confirm.
   */
  private val selectedCommodityTypes: MutableList<CommodityType> = ArrayList()
  /**
   * Checked state per title. The same map instance is handed to the chip group binder, and
   * syncSelectedTypes reads only this map.
   */
  private val exclusionStatesByTitle: HashMap<String, Boolean> =
    HashMap()
  /**
   * Pending weight, written into the filter only on confirm.
   */
  private var selectedWeight = defaultWeight()
  private val modalItems = ArrayList<ui.grid.GridAdapter.GridItem<*>>()

  /**
   * Carries no payload. Each emission makes the subscriber in buildModalItems re-derive and
   * re-bind, and emissions made before that subscription exists are dropped.
   */
  val changeRelay: com.jakewharton.rxrelay2.PublishRelay<Unit> = com.jakewharton.rxrelay2.PublishRelay.create()
  private val searchFilterMetadata: SearchFilterMetadata =
    SearchFilterMetadata(pageContext = PageContextV2.SEARCH)

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Runs before buildModalItems so that the chip group is created with the map already filled.
    loadExclusions()
    val confirmationModal2 = buildModalItems()

    // Pill clicks are paired with FTUE emissions before the modal is shown.
    presenter.clicks
      .doOnNext { filterCarouselFtueManager.showCarousel(this) }
      .zipWith(
        filterCarouselFtueManager.events(),
        BiFunction { unit1: Unit, unit2: Unit -> Pair(unit1, unit2) }
      )
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(
        AutoDispose.autoDisposable(this)
      )
      .subscribe {
        presidioAnalytics.trackCustom("8bebbeb3-b50b", searchFilterMetadata)
        // Re-reads chip states from presenter.selectedFilter, overwriting toggles left from a
        // cancelled showing.
        loadExclusions()
        selectedWeight = defaultWeight()
        // Re-binds the pill, chips and slider from the reloaded state before the modal appears.
        changeRelay.accept(Unit)
        // The last dismissal took the modal's views off the window, which ended their click streams.
        confirmationModal2.setContentItems(modalItems)
        confirmationModal2.show()
        presidioAnalytics.trackCustom("8ee724d4-2f7a", searchFilterMetadata)
      }

    // Each dismissal ends the buttons' click streams (their views leave the window): they are listened to again.
    confirmationModal2.primaryClicks()
      .repeat()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(
        AutoDispose.autoDisposable(this)
      )
      .subscribe {
        // Takes selectedCommodityTypes as last derived by the changeRelay subscriber, not the raw
        // map.
        filter = filter.copy(
          exclusions = ImmutableList.copyOf(selectedCommodityTypes),
          maxWeight = selectedWeight
        )
        // Regenerated before the listener receives the new filter.
        searchUuidManager.regenerate()
        val excludedCommodityNames = ArrayList<String>()
        for (type in selectedCommodityTypes) {
          excludedCommodityNames.add(type.name)
        }
        presidioAnalytics.trackCustom(
          "b6522d98-943b",
          searchFilterMetadata.copy(
            commodity = SearchFilterCommodity(
              commodityMaxWeightSelected = selectedWeight,
              weightScale = presenter.commodityFilterCard.weightScale.name,
              commodityExclusionsList = ImmutableList.copyOf(excludedCommodityNames)
            )
          )
        )
        filterPillOptionsChangeListener.setCommodityFilter(filter)
        confirmationModal2.dismiss()
      }

    confirmationModal2.secondaryClicks()
      .repeat()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(
        AutoDispose.autoDisposable(this)
      )
      .subscribe {
        // Leaves the filter untouched. Unconfirmed toggles and weight stay in place until the next
        // pill click reloads them.
        presidioAnalytics.trackCustom("9b6facb7-03f6", searchFilterMetadata)
        confirmationModal2.dismiss()
      }
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  /**
   * Only stores the value. Unlike onValueChanged, it fires no changeRelay, so the views are not
   * re-bound.
   */
  fun setSelectedWeight(selectedWeight: Int) {
    this.selectedWeight = selectedWeight
  }

  fun getSelectedWeight(): Int {
    return selectedWeight
  }

  /**
   * Slider callback. The re-bind it triggers also pushes the value back into the slider through
   * emitProgress.
   */
  override fun onValueChanged(newValue: Int) {
    selectedWeight = newValue
    changeRelay.accept(Unit)
  }

  /**
   * Logs the toggled title and signals a re-bind. This method does not change
   * exclusionStatesByTitle, which is where the state is read from.
   */
  override fun onSelectionChanged(text: String, selected: Boolean) {
    presidioAnalytics.trackCustom(
      if (selected) "80263fe2-16b6" else "60832238-5878",
      searchFilterMetadata.copy(
        commodity = SearchFilterCommodity(text)
      )
    )
    changeRelay.accept(Unit)
  }

  /**
   * Returns the selected filter's max weight if there is a selected filter, otherwise the slider
   * default. For example, with no selected filter and a default of 100, it returns 100.
   */
  private fun defaultWeight(): Int {
    val selectedFilter: CommodityFilter? = presenter.selectedFilter
    return if (selectedFilter != null) selectedFilter.maxWeight() else presenter.commodityFilterCard.weightSliderInfo.defaultValue()
  }

  /**
   * Keys are only added or overwritten, never removed. If two exclusions share a title, the later
   * one wins. A title is checked only if the selected filter lists its type; a null filter or null
   * exclusions list leaves every title unchecked.
   */
  private fun loadExclusions() {
    val selectedCard = presenter.commodityFilterCard
    val selectedFilter: CommodityFilter? = presenter.selectedFilter
    for (commodityExclusion in selectedCard.exclusions) {
      commodityTypesByTitle[commodityExclusion.infoLine.title()] =
        commodityExclusion.commodityType
      if (selectedFilter != null && selectedFilter.exclusions() != null) {
        exclusionStatesByTitle[commodityExclusion.infoLine.title()] =
          selectedFilter.exclusions().contains(commodityExclusion.commodityType)
      } else {
        exclusionStatesByTitle[commodityExclusion.infoLine.title()] =
          false
      }
    }
  }

  private fun buildModalItems(): ConfirmationModal2 {
    val selectedCard = presenter.commodityFilterCard
    val commodityPill = createPill()
    modalItems.add(commodityPill)
    // With no card, the modal holds only the pill and no changeRelay subscriber is created.
    if (selectedCard == null) return presenter.buildConfirmationModal(modalItems)

    val exclusionsTitle = selectedCard.exclusionsInfoLine.title()
    val exclusionsSubtitle = selectedCard.exclusionsInfoLine.subtitle()
    modalItems.add(CommodityInfoLineItem(exclusionsTitle, exclusionsSubtitle))
    val chipGroupViewBinder = ChipGroupViewBinder(exclusionStatesByTitle, this)
    modalItems.add(chipGroupViewBinder)
    val sliderItem = SliderCardFactory(
      selectedCard.weightTitle,
      selectedCard.weightSliderInfo,
      SliderCardFactory.ScaleType.ScaleTypeWeight(selectedCard.weightScale),
      this
    )
    // Seeds the slider from the filter's own max weight before any relay emission.
    sliderItem.emitProgress(filter.maxWeight())
    modalItems.add(sliderItem)
    changeRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        syncSelectedTypes()
        // Excluded commodities, plus one when the weight differs from its default.
        val count = selectedCommodityTypes.size + if (selectedWeight == presenter.commodityFilterCard.weightSliderInfo.defaultValue()) 0 else 1
        bindPill(commodityPill, count)
        bindChipGroup(chipGroupViewBinder)
        bindSlider(sliderItem)
      }
    return presenter.buildConfirmationModal(modalItems)
  }

  private fun syncSelectedTypes() {
    selectedCommodityTypes.clear()
    // Walks the keys in HashMap order, so the exclusions follow hash order, not card order.
    // Checked titles with no known type are skipped.
    for (commodityTitle in exclusionStatesByTitle.keys) {
      if (exclusionStatesByTitle[commodityTitle] == true) {
        val currencyType = commodityTypesByTitle[commodityTitle]
        if (currencyType != null) {
          selectedCommodityTypes.add(currencyType)
        }
      }
    }
  }

  private fun bindSlider(sliderItem: SliderCardFactory) {
    sliderItem.emitProgress(selectedWeight)
  }

  private fun bindChipGroup(chipGroupViewBinder: ChipGroupViewBinder) {
    chipGroupViewBinder.setChoices(exclusionStatesByTitle)
  }

  private fun bindPill(commodityPill: TitleSubtitleWithButtonItem, count: Int) {
    // A null subtitle keeps the previous text.
    val subtitle = presenter.getSubtitle(count)
    if (subtitle != null) {
      commodityPill.setSubtitle(subtitle)
    }
    // Disabled when nothing differs from the defaults.
    commodityPill.setEnabled(count != 0)
  }

  private fun createPill(): TitleSubtitleWithButtonItem {
    val commodityPill = presenter.createFilterCardModel()
    commodityPill.getClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        presidioAnalytics.trackCustom("4b1e84df-a131", searchFilterMetadata)
        // A pill click clears the pending choices but does not confirm them.
        resetToDefault()
      }
    return commodityPill
  }

  /**
   * Uses the slider default, not the selected filter's weight that defaultWeight would return, and
   * unchecks every title on the card. The filter itself changes only on confirm.
   */
  private fun resetToDefault() {
    selectedWeight = presenter.commodityFilterCard.weightSliderInfo.defaultValue()
    resetExclusions()
    changeRelay.accept(Unit)
  }

  private fun resetExclusions() {
    val selectedCard = presenter.commodityFilterCard
    for (item in selectedCard.exclusions) {
      exclusionStatesByTitle[item.infoLine.title()] = false
    }
  }

  internal class CommodityInfoLineItem(title: String?, subtitle: String?) :
    InfoFieldBinder(title, subtitle) {
    fun viewType(): Int {
      return 1
    }
  }

  companion object
}
