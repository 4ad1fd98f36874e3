/*
 * Drives a horizontal carousel of filter pills for a job search feed and keeps a working
 * SearchJobFilter, sort type and selected date in step with a persisted filter store, child pills
 * and a full filter menu. On activation it shows the adapter and rebuilds the carousel whenever
 * the filter cards or the listing tab change. It also loads any persisted filter and listens to
 * store, date and dismissal streams. Menu apply, sort selection, the per-filter setters and reset
 * all go through emitFilterChange, which stamps the date range from selectedDate and pushes the
 * result to both relays and the listener. updateRelay is the shared signal that makes the
 * all-filters pill recompute its badge.
 */
package com.uber.filteroptionscarousel

import android.annotation.SuppressLint
import android.content.Context
import com.uber.autodispose.AutoDispose
import com.uber.filtermenu.FilterMenu
import com.uber.freightui.filteroptionscarousel.ClearAllBinder
import com.uber.freightui.filteroptionscarousel.ClickableTextItem
import com.uber.freightui.filteroptionscarousel.FilterPillBinder
import com.uber.freightui.filteroptionscarousel.TryAgainPillItem
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.JobDateRangeFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.rib.core.Router
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.ui.core.resolveAttr
import filter.FilterFeedContract
import filteroptions.FilterOptionsListener
import filterpill.FilterCardPlugins
import ftue.confirmation.FtueCarousel
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import app.listing.ListingType
import app.listing.ListingTypeProvider
import com.google.common.collect.ImmutableList
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import freight.parameters.FreightParameters
import app.router.plugin.ScopedPluginWrapper
import com.zalrilix.presidio.freight.R
import app.freight.filter.PersistentSearchJobFilterStore
import app.freight.filter.SearchJobFilters
import app.freight.filter.SortTypePreference
import strings.StringResolver
import java.util.concurrent.TimeUnit

/**
 * Implements the menu, try-again, plugin-wrapper and filter-option callbacks itself, so edits from
 * every child pill land here and change this interactor's state.
 */
open class FilterOptionsCarouselInteractor(
  presenter: Presenter,
  private val updateSearchJobFilterRelay: BehaviorRelay<SearchJobFilter>,
  private val sortTypesChangeRelay: BehaviorRelay<BookingLoadFeedSortType>,
  private val filterFeedHandler: FilterFeedContract,
  private val pluginPoint: FilterCardPlugins,
  private val listener: Listener,
  private val filtersStream: Observable<List<FilterCardV2>>,
  private val onFirstVisibleDateChange: Observable<LocalDate>,
  private val presidioAnalytics: AnalyticsTracker,
  private val filtersOptionsCarouselAdapter: GridAdapter,
  private val searchFilterManager: PersistentSearchJobFilterStore,
  private val filterCarouselFtueManager: FtueCarousel,
  private val selectedTabStream: ListingTypeProvider,
  private val sortManager: SortTypePreference,
  private val freightParameterNames: FreightParameters
) : com.uber.rib.core.Interactor<FilterOptionsCarouselInteractor.Presenter, FilterOptionsCarouselRouter>(presenter),
  ScopedPluginWrapper.RouterListener,
  FilterMenu.FilterMenuListener, TryAgainPillItem.OnTryAgainListener, FilterOptionsListener {

  /**
   * Each value it emits is written straight into the count of the all-filters pill that is
   * subscribed in showAllFilters.
   */
  private val badgeCountRelay = PublishRelay.create<Int>()
  /**
   * Tells every all-filters pill to recompute its badge; it fires after a persisted load, date
   * changes, carousel rebuilds and every emitFilterChange.
   */
  private val updateRelay = PublishRelay.create<Unit>()
  private val shouldShowRelay = PublishRelay.create<Boolean>()
  /**
   * Read once at construction; it is the fallback when persisted data has no sort type and the
   * value restored by resetFilters.
   */
  private val defaultSortType = sortManager.getDefaultSortType()
  private val searchFilterMetadata = SearchFilterMetadata(pageContext = PageContextV2.SEARCH)

  /**
   * Cached once; it decides whether drop cards survive on the LANES tab and whether non-LOADS tabs
   * get a reset button.
   */
  private val shouldShowDropFilter = freightParameterNames.dedicatedLanesDropFilter.getCachedValue()
  /**
   * Seeded from the stores at construction; the asynchronous persisted load below may overwrite
   * the filter and sort type later.
   */
  var sortType: BookingLoadFeedSortType = sortManager.getSortType()
  var searchJobFilter: SearchJobFilter = searchFilterManager.getFilter()
  var selectedDate: LocalDate = LocalDate.now()

  @SuppressLint("RxSubscribeOnError", "RxSubscribeOnIncorrect", "CheckResult")
  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    presenter.showCarousel(filtersOptionsCarouselAdapter)
    presidioAnalytics.trackCustom("92320dac-ea24", searchFilterMetadata)
    subscribeToFilterCards()

    searchFilterManager.loadPersistedFilter()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { persistentDataOptional ->
        if (persistentDataOptional.isPresent) {
          // Merges the persisted data onto the current filter instead of replacing it.
          searchJobFilter = with(SearchJobFilters) { searchJobFilter.applyPersistentData(persistentDataOptional.get()) }
          sortType = persistentDataOptional.get().sortType ?: defaultSortType
          // Pushes the restored filter directly, without emitFilterChange, so the date range is
          // not restamped and the listener is not notified.
          updateSearchJobFilterRelay.accept(searchJobFilter)

          updateRelay.accept(Unit)
        }
      }

    // skip(1) drops the first emission, so only later store changes cause a rebroadcast, and
    // distinctUntilChanged ignores a filter equal to the previous one.
    searchFilterManager.getFilterObservable()
      .skip(1)
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { filter ->
        searchJobFilter = filter
        emitFilterChange()
      }

    uiFeedChanges()

    selectedDateChanges()

    // Badge count emissions are used only for analytics here.
    presenter.getBadgeCountStream()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        presidioAnalytics.trackCustom("d72da204-482c", searchFilterMetadata)
      }

    startTickTimer()
  }

  private fun uiFeedChanges() {
    // When the feed is dismissed, the whole carousel is replaced by one try-again pill, whose
    // click returns to onTryAgainClicks.
    filterFeedHandler.getDismissStream()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        filtersOptionsCarouselAdapter.clear()
        filtersOptionsCarouselAdapter.addItem(TryAgainPillItem(this))
        presenter.scrollCarouselToStart()
      }
  }

  @SuppressLint("CheckResult")
  private fun selectedDateChanges() {
    onFirstVisibleDateChange
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { date ->
        selectedDate = date
        // A new first-visible date refreshes the badge but does not re-emit the filter; the date
        // range picks up selectedDate only on the next emitFilterChange.
        updateRelay.accept(Unit)
      }
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  @SuppressLint("CheckResult")
  private fun subscribeToFilterCards() {
    // combineLatest emits only after both streams have produced a value. Equal pairs of list and
    // tab are dropped by distinctUntilChanged, so an unchanged combination does not rebuild the
    // carousel.
    Observable.combineLatest(
      filtersStream,
      selectedTabStream.getListingTypeStream(),
      BiFunction { filters: List<FilterCardV2>, tab: ListingType -> Pair(filters, tab) }
    )
      .distinctUntilChanged()
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        val filtersList = when (it.second) {
          ListingType.LANES -> filterVisibleCards(it.first)
          else -> it.first
        }
        updateCarousel(filtersList, it.second)
      }
  }

  private fun filterVisibleCards(filterCards: List<FilterCardV2>): List<FilterCardV2> {
    return filterCards.filter {
      // For example, LANES cards for sort, equipment, drop and date keep sort and equipment, keep
      // drop only when shouldShowDropFilter is true, and always drop the date card.
      it.isSortTypeCard || it.isEquipmentFilterCard || (it.isDropFilterCard && shouldShowDropFilter)
    }
  }

  // Shows the carousel item count as badge on the first tick and clears it on the second
  @SuppressLint("CheckResult")
  private fun startTickTimer() {
    // interval emits 0 after one second and 1 after two, and take(2) then completes; getItemCount
    // counts every adapter item, including the all-filters, date and reset pills.
    Observable.interval(1L, TimeUnit.SECONDS)
      .take(2)
      .map { it.toInt() }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        if (it % 2 == 0) {
          presenter.setBadgeCount(filtersOptionsCarouselAdapter.getItemCount())
        } else {
          presenter.setBadgeCount(0)
        }
      }
  }

  private fun updateCarousel(filters: List<FilterCardV2>, tab: ListingType) {
    presenter.clearCarousel()

    val items = arrayListOf<GridAdapter.GridItem<*>>()

    // A plugin may return null, which skips the card, or several items for one card.
    filters.forEach {
      pluginPoint.createPlugin(it)?.run {
        items.addAll(this)
      }
    }

    filtersOptionsCarouselAdapter.clear()
    // Resulting order on LOADS is all-filters pill, date pill, plugin items, then reset; other
    // tabs get only the plugin items plus reset when the drop flag is on.
    if (tab == ListingType.LOADS) {
      // The subscriptions made inside are scoped to the interactor, not to the pill, so each
      // rebuild on LOADS adds another set that lives until deactivation.
      showAllFilters()
      filtersOptionsCarouselAdapter.addItem(
        ScopedPluginWrapper(
          router.buildDateSelectionPillRouter(onFirstVisibleDateChange),
          this
        )
      )
    }

    filtersOptionsCarouselAdapter.addAll(items)
    if (tab != ListingType.LOADS) {
      if (shouldShowDropFilter) {
        showResetButton()
      }
    } else {
      showResetButton()
    }

    // Fires after the new pills exist, so the fresh all-filters pill shows the current count.
    updateRelay.accept(Unit)
    presenter.scrollCarouselToStart()
  }

  private fun showAllFilters() {
    val allFilters = FilterPillBinder(R.string.all_filters)

    applyBadgeCount(allFilters)

    // Each click first shows the FTUE carousel; zipWith pairs clicks with FTUE events one for one,
    // so the menu opens only when the matching event arrives.
    allFilters.clickStream()
      .doOnNext {
        filterCarouselFtueManager.showCarousel(this)
      }
      .zipWith(
        filterCarouselFtueManager.events(),
        BiFunction { unit1: Unit, unit2: Unit -> Pair(unit1, unit2) }
      )
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        presidioAnalytics.trackCustom("0e0c1048-de5f", searchFilterMetadata)
        // The menu opens with the store's filter and sort type, not the in-memory searchJobFilter.
        router.showFilters(searchFilterManager.getFilter(), sortManager.getSortType())
      }

    updateRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        allFilters.setCount(R.string.all_filters)
        applyBadgeCount(allFilters)
      }

    badgeCountRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        allFilters.setCount(it)
      }

    filtersOptionsCarouselAdapter.addItem(allFilters)
  }

  private fun applyBadgeCount(allFilters: FilterPillBinder) {
    // The badge counts active filters in the store's filter; zero clears the badge text and
    // deselects the pill.
    val filterCount = with(SearchJobFilters) { searchFilterManager.getFilter().countActiveFilters() }
    if (filterCount > 0) {
      allFilters.setBadgeText(filterCount.toString())
      allFilters.setSelected(true)
    } else {
      allFilters.setBadgeText("")
      allFilters.setSelected(false)
    }
  }

  private fun showResetButton() {
    val context = presenter.getContext()
    val text = StringResolver.getDynamicString(
      context,
      null,
      R.string.reset_all_title
    )
    // If the attribute does not resolve, a null color is passed to the binder.
    val textColor = context.resolveAttr(R.attr.textNegative)?.color

    val item = ClearAllBinder(
      text,
      textColor,
      null,
      object : ClickableTextItem.OnTextClickListener {
        override fun onTextClicked() {
          resetFilters()
        }
      }
    )
    filtersOptionsCarouselAdapter.addItem(item)

    // Visibility of this reset item follows shouldShowRelay, through a subscription scoped to the
    // interactor.
    shouldShowRelay.observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        item.setClearAllVisible(it)
      }
  }

  /**
   * Keeps the current origin and destination, empties equipment, job type and drop, and uses the
   * default date range; fields not passed, such as facility and commodity, take the constructor
   * defaults.
   */
  private fun createResetFilter(currentSearchJobFilter: SearchJobFilter): SearchJobFilter {
    val defaultSourceFilter = searchJobFilter.sourceFilter
    val defaultDestinationFilter = searchJobFilter.destinationFilter
    val emptyEquipmentFilter = JobEquipmentFilter(ImmutableList.of())
    val emptyJobTypeFilter = JobTypeFilter(ImmutableList.of())
    // In resetFilters this default range is overwritten right away, because emitFilterChange
    // restamps the range from selectedDate.
    val emptyDateRangeFilter = with(SearchJobFilters) { JobDateRangeFilter.createDefaultDateRangeFilter() }
    val emptyDropFilter = DropFilter()

    return SearchJobFilter(
      sourceFilter = defaultSourceFilter,
      equipmentFilter = emptyEquipmentFilter,
      dateRangeFilter = emptyDateRangeFilter,
      destinationFilter = defaultDestinationFilter,
      jobTypeFilter = emptyJobTypeFilter,
      dropFilter = emptyDropFilter,
    )
  }

  private fun emitFilterChange(isUserAction: Boolean = false) {
    val commodityFilter = with(SearchJobFilters) {
      // selectedDate becomes midnight UTC, whatever the device zone; for a date D, the range is
      // built from the instant D at 00:00Z.
      JobDateRangeFilter.createDateRangeFilter(selectedDate.atStartOfDay(ZoneId.of("UTC"))
        .toInstant())
    }

    searchJobFilter = searchJobFilter.copy(
      dateRangeFilter = commodityFilter
    )

    // Order is badge refresh, then the filter relay, then the sort relay, then the listener
    // callback.
    updateRelay.accept(Unit)
    updateSearchJobFilterRelay.accept(searchJobFilter)
    sortTypesChangeRelay.accept(sortType)
    listener.onFilterModified(searchJobFilter, sortType, isUserAction)
  }

  open fun resetFilters() {
    presidioAnalytics.trackCustom("936e04df-5537", searchFilterMetadata)

    // Reset also returns the sort type to its default and the date to today in the system zone.
    searchJobFilter = createResetFilter(searchJobFilter)
    sortType = defaultSortType
    selectedDate = LocalDate.now()

    emitFilterChange()
  }

  /**
   * Only this path reports isUserAction as true; the menu is hidden before the change is emitted.
   */
  override fun onApply(searchJobFilter: SearchJobFilter, sortType: BookingLoadFeedSortType) {
    this.searchJobFilter = searchJobFilter
    this.sortType = sortType

    router.hideFilters()
    emitFilterChange(isUserAction = true)
  }

  override fun onClose() {
    router.hideFilters()
  }

  override fun onRouterAttached(childRouter: Router<*>) {
    router.detachItemRouter(childRouter)
  }

  override fun onRouterDetached(childRouter: Router<*>) {
    router.attachItemRouter(childRouter)
  }

  override fun onSortTypeSelected(sortType: BookingLoadFeedSortType) {
    this.sortType = sortType
    emitFilterChange()
  }

  override fun setJobEquipmentFilter(equipmentFilter: JobEquipmentFilter) {
    searchJobFilter = searchJobFilter.copy(equipmentFilter = equipmentFilter)
    emitFilterChange()
  }

  override fun setJobTypeFilter(jobsFilter: JobTypeFilter) {
    searchJobFilter = searchJobFilter.copy(jobTypeFilter = jobsFilter)
    emitFilterChange()
  }

  /**
   * Stores the date and tells the listener, but emits no filter change, so the relays keep the old
   * date range until the next edit.
   */
  override fun onSelectedDateChanged(selectedDate: LocalDate) {
    this.selectedDate = selectedDate
    listener.onDateChanged(selectedDate)
  }

  override fun setFacilityFilter(facilityFilter: FacilityFilter) {
    searchJobFilter = searchJobFilter.copy(facilityFilter = facilityFilter)
    emitFilterChange()
  }

  override fun setCommodityFilter(commodityFilter: CommodityFilter) {
    searchJobFilter = searchJobFilter.copy(commodityFilter = commodityFilter)
    emitFilterChange()
  }

  override fun setDropFilter(dropFilter: DropFilter) {
    searchJobFilter = searchJobFilter.copy(dropFilter = dropFilter)
    emitFilterChange()
  }

  /**
   * Clears the carousel and the feed handler's cards; the carousel is filled again only when the
   * card streams emit again.
   */
  override fun onTryAgainClicks() {
    presidioAnalytics.trackCustom("7f91c05f-fb18", searchFilterMetadata)
    presenter.clearCarousel()
    filterFeedHandler.clearCards()
  }

  companion object

  /**
   * onFilterModified receives each filter emitted by emitFilterChange, together with the sort type
   * and whether it came from menu apply.
   */
  interface Listener {
    fun onFilterModified(filter: SearchJobFilter, sortType: BookingLoadFeedSortType, isUserAction: Boolean)
    fun onDateChanged(date: LocalDate)
  }

  /**
   * getContext supplies the string and attribute lookup for the reset button.
   */
  interface Presenter {
    fun getBadgeCountStream(): Observable<Int>
    fun showCarousel(carouselAdapter: GridAdapter)
    fun setBadgeCount(size: Int)
    fun clearCarousel()
    fun scrollCarouselToStart()
    fun getContext(): Context
  }
}
