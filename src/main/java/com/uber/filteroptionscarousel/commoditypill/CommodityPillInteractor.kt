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
import filterpill.FilterPillOptionsChangeListener
import ftue.FtueManager
import app.fields.InfoFieldBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import lm.x_2
import app.freight.filter.SearchJobFilters
import app.session2.RequestIdHolder

/** Interactor for commodity pill. */
class CommodityPillInteractor(
  presenter: CommodityPillPresenter,
  private val filterPillOptionsChangeListener:
    FilterPillOptionsChangeListener,
  private val presidioAnalytics: AnalyticsTracker,
  private val searchUuidManager: RequestIdHolder,
  private val filterCarouselFtueManager: FtueManager
) :
    com.uber.rib.core.c_2<CommodityPillPresenter, CommodityPillRouter>(presenter),
    ChipGroupViewBinder.SelectionListener,
    SliderCardFactory.SliderListener {
  /**
   * Starts from the presenter's selected filter, falling back to the default commodity filter when
   * none is selected.
   */
  private var filter: CommodityFilter =
    presenter.getSelectedFilter() ?: SearchJobFilters.createDefaultCommodityFilter(CommodityFilter)
  /**
   * Keyed by exclusion title, so two exclusions sharing a title overwrite each other here.
   */
  private val commodityTypesByTitle: MutableMap<String?, CommodityType> = HashMap()
  private val selectedCommodityTypes: MutableList<CommodityType> = ArrayList()
  private val exclusionStatesByTitle: MutableMap<String?, Boolean> =
    HashMap()
  private var selectedWeight = defaultWeight()

  val changeRelay: pa.c_2<Unit> = pa.c_2.a()
  private val searchFilterMetadata: SearchFilterMetadata =
    SearchFilterMetadata(pageContext = PageContextV2.SEARCH)

  override fun a(savedInstanceState: Bundle?) {
    super.a(savedInstanceState)

    // Exclusion states are loaded before the modal is built, because the chip group is created
    // from this map.
    loadExclusions()
    val confirmationModal2 = buildModalItems()

    // Pill clicks are paired with FTUE emissions before the modal is shown.
    d_5.clicks
      .doOnNext { filterCarouselFtueManager.onPillClicked(this) }
      .zipWith(
        filterCarouselFtueManager.get(),
        BiFunction { unit1: Unit, unit2: Unit -> Pair(unit1, unit2) }
      )
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(
        AutoDispose.autoDisposable(this)
      )
      .subscribe {
        presidioAnalytics.trackCustom("8bebbeb3-b50b", searchFilterMetadata)
        // Every open reloads exclusions and weight from the selected filter, so edits left
        // unconfirmed by a previous dismissal are discarded.
        loadExclusions()
        selectedWeight = defaultWeight()
        // Rebinds the pill, chips and slider before the modal becomes visible.
        changeRelay.accept(Unit)
        confirmationModal2.show()
        presidioAnalytics.trackCustom("8ee724d4-2f7a", searchFilterMetadata)
      }

    confirmationModal2.primaryClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(
        AutoDispose.autoDisposable(this)
      )
      .subscribe {
        // The filter only changes here. Chip and slider edits stay pending until the primary
        // button is pressed.
        filter = filter.copy(
          exclusions = x_2.a(selectedCommodityTypes),
          maxWeight = selectedWeight
        )
        searchUuidManager.regenerate()
        val excludedCommodityNames = ArrayList<String>()
        for (type in selectedCommodityTypes) {
          excludedCommodityNames.add(type.name)
        }
        presidioAnalytics.trackCustom(
          "b6522d98-943b",
          searchFilterMetadata.copy(
            searchFilterCommodity = SearchFilterCommodity(
              maxWeight = selectedWeight,
              weightScale = d_5.selectedCard.weightScale().name,
              excludedCommodities = x_2.a(excludedCommodityNames)
            )
          )
        )
        // Listeners get the new filter before the modal is dismissed.
        filterPillOptionsChangeListener.onChanged(filter)
        confirmationModal2.dismiss()
      }

    confirmationModal2.secondaryClicks()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(
        AutoDispose.autoDisposable(this)
      )
      .subscribe {
        presidioAnalytics.trackCustom("9b6facb7-03f6", searchFilterMetadata)
        confirmationModal2.dismiss()
      }
  }

  override fun an_() {
    super.an_()
  }

  fun setSelectedWeight(selectedWeight: Int) {
    this.selectedWeight = selectedWeight
  }

  fun getSelectedWeight(): Int {
    return selectedWeight
  }

  override fun onValueChanged(newValue: Int) {
    selectedWeight = newValue
    changeRelay.accept(Unit)
  }

  /**
   * Only analytics happen here. selectedCommodityTypes is rebuilt from exclusionStatesByTitle when
   * the relay fires.
   */
  override fun onSelectionChanged(text: String, selected: Boolean) {
    presidioAnalytics.trackCustom(
      if (selected) "80263fe2-16b6" else "60832238-5878",
      searchFilterMetadata.copy(
        searchFilterCommodity = SearchFilterCommodity(text)
      )
    )
    changeRelay.accept(Unit)
  }

  private fun defaultWeight(): Int {
    val selectedFilter: CommodityFilter? = d_5.getSelectedFilter()
    // A saved filter's maxWeight takes precedence over the slider's default value.
    return if (selectedFilter != null) selectedFilter.maxWeight() else d_5.selectedCard.weightSliderInfo().defaultValue()
  }

  private fun loadExclusions() {
    val selectedCard = d_5.selectedCard
    val selectedFilter: CommodityFilter? = d_5.getSelectedFilter()
    for (commodityExclusion in selectedCard.exclusions().b()) {
      commodityTypesByTitle[commodityExclusion.infoLine().title()] =
        commodityExclusion.commodityType()
      // With no saved filter or no saved exclusions, every exclusion starts unselected.
      if (selectedFilter != null && selectedFilter.exclusions() != null) {
        exclusionStatesByTitle[commodityExclusion.infoLine().title()] =
          selectedFilter.exclusions().contains(commodityExclusion.commodityType())
      } else {
        exclusionStatesByTitle[commodityExclusion.infoLine().title()] =
          false
      }
    }
  }

  private fun buildModalItems(): ConfirmationModal2 {
    val selectedCard = d_5.selectedCard
    val modalItems = ArrayList<Any>()
    val commodityPill = createPill()
    modalItems.add(commodityPill)
    // Without a card the modal holds only the pill, and no relay subscription is made, so the pill
    // is never rebound.
    if (selectedCard == null) return d_5.buildConfirmationModal(modalItems)

    val exclusionsTitle = selectedCard.exclusionsInfoLine().title()
    val exclusionsSubtitle = selectedCard.exclusionsInfoLine().subtitle()
    modalItems.add(CommodityInfoLineItem(exclusionsTitle, exclusionsSubtitle))
    val chipGroupViewBinder = ChipGroupViewBinder(exclusionStatesByTitle, this)
    modalItems.add(chipGroupViewBinder)
    val sliderItem = SliderCardFactory(
      selectedCard.weightTitle(),
      selectedCard.weightSliderInfo(),
      SliderCardFactory.ScaleType.Weight(selectedCard.weightScale()),
      this
    )
    // The slider first shows the committed filter's weight rather than selectedWeight.
    sliderItem.emitProgress(filter.maxWeight())
    modalItems.add(sliderItem)
    changeRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        syncSelectedTypes()
        // Excluded commodities, plus one when the weight differs from its default.
        val count = selectedCommodityTypes.size + if (selectedWeight == d_5.selectedCard.weightSliderInfo().defaultValue()) 0 else 1
        // For example, two excluded types with the slider moved off its default give a count of 3.
        bindPill(commodityPill, count)
        bindChipGroup(chipGroupViewBinder)
        bindSlider(sliderItem)
      }
    return d_5.buildConfirmationModal(modalItems)
  }

  private fun syncSelectedTypes() {
    // Rebuilt from scratch on every change. Order follows the HashMap keys, not the card, and
    // titles without a known type are skipped.
    selectedCommodityTypes.clear()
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
    chipGroupViewBinder.updateStates(exclusionStatesByTitle)
  }

  private fun bindPill(commodityPill: TitleSubtitleWithButtonItem, count: Int) {
    val subtitle = d_5.getSubtitle(count)
    // A null subtitle leaves the previous one in place.
    if (subtitle != null) {
      commodityPill.setSubtitle(subtitle)
    }
    // The reset button is enabled only while something differs from the defaults.
    commodityPill.setEnabled(count != 0)
  }

  private fun createPill(): TitleSubtitleWithButtonItem {
    val commodityPill = d_5.createFilterCardModel()
    commodityPill.clicks
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        presidioAnalytics.trackCustom("4b1e84df-a131", searchFilterMetadata)
        resetToDefault()
      }
    return commodityPill
  }

  private fun resetToDefault() {
    // Resets to the slider default, not to the saved filter's weight. The reset is not applied
    // until the primary button is pressed.
    selectedWeight = d_5.selectedCard.weightSliderInfo().defaultValue()
    resetExclusions()
    changeRelay.accept(Unit)
  }

  private fun resetExclusions() {
    val selectedCard = d_5.selectedCard
    // Only titles on the current card are cleared.
    for (item in selectedCard.exclusions().b()) {
      exclusionStatesByTitle[item.infoLine().title()] = false
    }
  }

  internal class CommodityInfoLineItem(title: String?, subtitle: String?) :
    InfoFieldBinder(title, subtitle) {
    override fun viewType(): Int {
      return 1
    }
  }

  companion object
}
