/*
 * Drives a sort-option picker. Whenever the listing tab or the incoming sort type changes, it
 * rebuilds the list of sort choices. A pill click, paired with a carousel event, shows those
 * choices in a confirmation modal. Choosing an option pushes its sort type into sortTypeRelay,
 * whose subscriber regenerates the request id, logs it, notifies the filter listener and closes
 * the modal. sortItems and sortItemViews are shared state: the combineLatest subscriber writes
 * them, and the click handler and updateSortSelection read them; every subscription is tied to
 * this interactor's lifecycle through AutoDispose.
 */
package com.uber.filteroptionscarousel.sortpill

import com.uber.autodispose.AutoDispose
import com.uber.freightui.core.base.Padding
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.SearchType
import com.uber.model.core.generated.freight.ufc.presentation.SortTypeCard
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.choice_selection_card.ChoiceSelectionItem
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import app.listing.ListingType
import app.listing.ListingTypeProvider
import app.session2.RequestIdHolder
import ui.grid.GridAdapter.GridItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import ftue.confirmation.FtueCarousel
import filteroptions.FilterOptionsListener
import divider.DividerItemBinder
import divider.DividerType

open class SortPillInteractor(
  presenter: SortPillRouter2,
  private val defaultSortType: BookingLoadFeedSortType,
  private val sortTypeCard: SortTypeCard,
  private val filterPillOptionsChangeListener: FilterOptionsListener,
  private val presidioAnalytics: AnalyticsTracker,
  private val searchUuidManager: RequestIdHolder,
  private val filterCarouselFtueManager: FtueCarousel,
  private val selectedTabStream: ListingTypeProvider,
  private val sortTypesChangeObservable: Observable<BookingLoadFeedSortType>
) : Interactor<SortPillRouter2, SortPillRouter>(presenter) {

  /**
   * Assigned each time the modal is shown and stays null until the first shown modal; the relay
   * subscriber dismisses whichever one was assigned last.
   */
  open var confirmationModal: ConfirmationModal2? = null
  open var sortItems: List<GridItem<*>> = listOf()
  open val sortItemViews: MutableMap<BookingLoadFeedSortType, ChoiceSelectionItem> = mutableMapOf()
  /**
   * Fed only by option clicks wired in buildSortPills; the distinctUntilChanged in didBecomeActive
   * makes a repeat tap on the same option do nothing.
   */
  val sortTypeRelay: Relay<BookingLoadFeedSortType> = BehaviorRelay.create()

  private val searchFilterMetadata =
    SearchFilterMetadata(pageContext = PageContextV2.SEARCH)

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Sets the default first, because combineLatest emits nothing until both the tab stream and
    // the sort stream have emitted at least once.
    presenter.updateSelectedSortType(defaultSortType)

    sortTypeCard.let { card ->
      Observable.combineLatest(
        selectedTabStream.getListingTypeStream(),
        sortTypesChangeObservable,
        BiFunction<ListingType, BookingLoadFeedSortType, Pair<ListingType, BookingLoadFeedSortType>> { listingType, sortType ->
          listingType to sortType
        }
      )
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe { (it, selectedSort) ->
          sortItems = buildSortPills(card, it, selectedSort)
          // Runs after buildSortPills has refilled sortItemViews and passed the new applicable
          // flag to the presenter, so the selection is applied to the fresh items.
          updateSortSelection(sortItemViews, selectedSort)
        }
    }

    // zipWith pairs clicks with events() emissions in order, so a click shows the modal only
    // once a matching emission arrives.
    presenter.getClicks()
      .doOnNext { filterCarouselFtueManager.showCarousel(this) }
      .zipWith(filterCarouselFtueManager.events(), BiFunction<Unit, Unit, Unit> { _, _ -> })
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        /* Show modal */
        presidioAnalytics.trackCustom("fa5e237d-800d", searchFilterMetadata)
        // Uses the items from the last combineLatest emission; before any emission this is the
        // empty list.
        confirmationModal = presenter.showModal(items = sortItems, presidioAnalytics = presidioAnalytics, metadata = searchFilterMetadata)
        confirmationModal?.show()

        // Logs the sort type the presenter currently holds, which buildSortPills last set to the
        // incoming selected sort.
        presidioAnalytics.trackCustom("61fbfbd9-ff3c", searchFilterMetadata.copy(
          sortType = presenter.getSelectedSortType().name
        ))
      }

    sortTypeRelay.distinctUntilChanged()
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // Regenerated before logging, so the event carries the new request id.
        searchUuidManager.regenerate()

        presidioAnalytics.trackCustom("d8e3867e-47ff", searchFilterMetadata.copy(
          sortType = it.name,
          searchUUID = searchUuidManager.getRequestId()
        ))

        // The listener is told before the modal closes; dismiss is skipped when no modal has been
        // shown.
        filterPillOptionsChangeListener.onSortTypeSelected(it)
        confirmationModal?.dismiss()
      }
  }

  /**
   * Ticks the selected sort when the presenter reports applicable, otherwise the default sort; no
   * other item is ticked.
   */
  open fun updateSortSelection(
    sortItemMap: Map<BookingLoadFeedSortType, ChoiceSelectionItem>,
    selectedSort: BookingLoadFeedSortType
  ) {
    sortItemMap.entries.forEach { (sortType, item) ->
      if (presenter.getApplicable()) {
        item.setSelected(sortType == selectedSort)
      } else {
        item.setSelected(sortType == defaultSortType)
      }
    }
  }

  private fun buildSortPills(
    card: SortTypeCard,
    listingType: ListingType,
    selectedSort: BookingLoadFeedSortType
  ): List<GridItem<*>> {
    // Keep only the options that support the current search type
    val sortTypeSelections = card.sortTypeSelections.filter { sortOption ->
      val supportedSearchTypes = sortOption.supportedSearchTypes
      // Options without supportedSearchTypes are kept on both tabs.
      if (supportedSearchTypes == null) {
        true
      } else {
        // The when is an expression, so it must cover every ListingType; a new value needs a
        // branch here.
        when (listingType) {
          ListingType.LANES -> supportedSearchTypes.contains(SearchType.LANES)
          ListingType.LOADS -> supportedSearchTypes.contains(SearchType.LOADS)
        }
      }
    }

    // For example, if the selected sort is offered only on LANES and the tab is LOADS, this is
    // false.
    val userHasCustomSort = sortTypeSelections.map { it.sortType }.contains(selectedSort)

    // Adding data to choice selection list items
    sortItemViews.clear()
    sortTypeSelections.forEach { sortOption ->
      val selectionItem =
        ChoiceSelectionItem(sortOption.infoLine.title(), false)
      // A click pushes this option's sort type into sortTypeRelay; the subscription lasts until
      // the interactor resigns.
      selectionItem.observeClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this))
        .subscribe {
          sortTypeRelay.accept(sortOption.sortType)
        }
      // Keyed by sort type; the map is cleared before each rebuild, so iteration follows the
      // current tab's options.
      sortItemViews[sortOption.sortType] = selectionItem
    }

    // Final order: the filter card, a section divider, then the options separated by cell
    // dividers.
    val items: MutableList<GridItem<*>> = mutableListOf()
    items.add(presenter.buildFilterCard())
    items.add(DividerItemBinder(DividerType.section()))

    // Each option is followed by a divider; the trailing divider is dropped
    items.addAll(
      sortItemViews.values.foldIndexed(mutableListOf<GridItem<*>>()) { index, acc, sortItem ->
        val dividerItemBinder = DividerItemBinder(DividerType.cell())
        dividerItemBinder.padding = (
          Padding.ofEdges(
            Padding.SPACING_2X,
            Padding.SPACING_0X,
            Padding.SPACING_0X,
            Padding.SPACING_0X
          )
        )
        // For three options the fold yields item, divider, item, divider, item, divider;
        // dropLast(1) removes the last divider, leaving five entries.
        acc.addAll(listOf(sortItem, dividerItemBinder))
        acc
      }.dropLast(1)
    )

    // Passes the presenter the incoming sort and whether it is among the options on this tab.
    presenter.updateSelectedSortType(selectedSort)
    presenter.updateApplicable(userHasCustomSort)

    return items
  }

  /**
   * Only calls the base class; AutoDispose ends the subscriptions made in didBecomeActive and
   * buildSortPills.
   */
  override fun willResignActive() {
    super.willResignActive()
  }
}
