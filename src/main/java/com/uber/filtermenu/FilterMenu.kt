/*
 * Runs a filter menu screen as a RIBs interactor: it turns a stream of filter cards into grid
 * items, holds the current SearchJobFilter and sort type, and updates them as the cards call the
 * FreightFilterListener setters. Each filter change goes through applyFilters, which refreshes the
 * active count and the apply button and, outside job-search page contexts, triggers a debounced
 * result-info fetch. Pressing apply either hands the filter to FilterMenuListener or, when editing
 * a saved search, sends an update request first. Every subscription is bound to the interactor
 * scope with AutoDispose.
 */
package com.uber.filtermenu

import realtime.ApiResult
import app.freight.filter.FilterLabels
import app.freight.filter.LoadingState
import app.freight.filter.LoadingStateListener
import app.freight.filter.SavedSearchRepository
import app.freight.filter.SearchFilterMapper
import app.freight.filter.SearchJobFilters
import app.freight.filter.SearchResultInfoRepository
import app.freight.FreightFilterListener
import app.router.plugin.ScopedPluginWrapper
import app.session2.RequestIdHolder
import app.snackbar.SnackbarPresenter
import ui.grid.GridAdapter
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.edge.services.freight.carrier.UpdateSavedSearchErrors
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.CommodityFilter
import com.uber.model.core.generated.freight.ufc.presentation.DropFilter
import com.uber.model.core.generated.freight.ufc.presentation.FacilityFilter
import com.uber.model.core.generated.freight.ufc.presentation.FilterCardV2
import com.uber.model.core.generated.freight.ufc.presentation.JobEquipmentFilter
import com.uber.model.core.generated.freight.ufc.presentation.JobTypeFilter
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.UpdateSavedSearchReq
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import com.zalrilix.analytics.core.AnalyticsTracker
import filter.card.FilterCardPlugin
import freight.parameters.FreightParameters
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import java.util.concurrent.TimeUnit

/**
 * Both searchJobFilter and sortType are mutable and change as the filter cards report edits; the
 * constructor values are copied into the initial fields below.
 */
class FilterMenu(
  presenter: Presenter,
  private val filtersStream: Observable<List<FilterCardV2>>,
  private val filtersListAdapter: GridAdapter,
  private val pluginPoint: FilterCardPlugin,
  private var searchJobFilter: SearchJobFilter,
  private var sortType: BookingLoadFeedSortType,
  private val resetRelay: PublishRelay<Unit>,
  private val pageContext: PageContextV2,
  private val analyticsTracker: AnalyticsTracker,
  private val searchResultsInfoManager: SearchResultInfoRepository,
  private val saveLaneFlowTypeOptional: Optional<FilterMenuData>,
  private val listener: FilterMenuListener,
  private val savedLanesNetworkManager: SavedSearchRepository,
  private val searchUuidManager: RequestIdHolder,
  private val snackbarManager: SnackbarPresenter,
  private val freightParameterNames: FreightParameters
) : Interactor<FilterMenu.Presenter, FilterMenuRouter>(presenter), LoadingStateListener, FreightFilterListener, ScopedPluginWrapper.RouterListener {

  /**
   * Carries no data, only a "filters changed" signal; a PublishRelay drops signals while nothing
   * is subscribed.
   */
  private val searchRelay: PublishRelay<Unit> = PublishRelay.create()
  private val searchMetadata = SearchFilterMetadata(pageContext = PageContextV2.SEARCH)

  /**
   * Captured at construction, before clearDestinationLocation runs, so it still holds the
   * destination filter; it is used only as the baseline for the apply analytics.
   */
  private val initialSearchJobFilter: SearchJobFilter = searchJobFilter
  private val initialSortType: BookingLoadFeedSortType = sortType

  interface Presenter {
    /**
     * Emits when the user wants to reset the types.
     */
    fun resetClicks(): Observable<Unit>

    /**
     * Emits when the user wants to close the view.
     */
    fun closeClicks(): Observable<Unit>

    /**
     * Emits when the user wants to apply the types.
     */
    fun applyClicks(): Observable<Unit>

    /**
     * Sets whether the apply button is enabled.
     */
    fun setApplyEnabled(enabled: Boolean)

    /**
     * Sets the adapter for the list of things
     */
    fun setAdapter(adapter: GridAdapter)

    /**
     * Sets the appbar title for reset button
     */
    fun setResetAllTitle(stringRes: Int)

    /**
     * Sets the active filter count for button.
     */
    fun setActiveFilterCount(activeFilterCount: Int)

    /**
     * renders Loading state for apply button
     */
    fun renderLoadingState(loadingState: LoadingState,  isBackgroundTransparent: Boolean, showLoader: Boolean, snackbarManager: SnackbarPresenter)
  }

  /**
   * Returning true tells the caller that the back press is handled here.
   */
  override fun handleBackPress(): Boolean {
    listener.onClose()
    return true
  }

  /**
   * Create and SavedSearchFilterEntry select the flow; only SavedSearchFilterEntry switches apply
   * to the saved-search update path.
   */
  sealed class FilterMenuData {
    object Create: FilterMenuData()
    data class SavedSearchFilterEntry(
            val savedSearch: SavedSearch
    ): FilterMenuData() {
      override fun toString(): String = "EDIT(savedSearch=$savedSearch)"
    }
  }

   /**
    * Picks the apply-button label: save or next in job-search contexts, depending on whether a
    * saved search is being edited, and show matches everywhere else.
    */
   private fun updateLoadingState() {
     val buttonName = if (FilterLabels.jobSearchPageContexts.contains(pageContext)) {
       if(this.isEditingSavedSearch()){
         R.string.uf_save
       } else {
         R.string.uf_next
       }
     } else {
       R.string.show_matches_label
     }
    presenter.renderLoadingState(LoadingState.INITIALIZED(R.string.add_filters,
      buttonName),
      FilterLabels.jobSearchPageContexts.contains(pageContext),
      this.isEditingSavedSearch(), snackbarManager)
  }

  override fun didBecomeActive(bundle: Bundle?) {
    super.didBecomeActive(bundle)

    presenter.setAdapter(filtersListAdapter)
    // Runs before applyFilters, so the first active count and apply-enabled state already exclude
    // any destination filter.
    clearDestinationLocation()
    analyticsTracker.trackCustom("a40ec757-9c5c", searchMetadata)
    presenter.setResetAllTitle(R.string.reset_all_title)
    // Each emission maps every card through the plugin point and appends the resulting items with
    // addAll; a card for which createPlugin returns null adds nothing.
    filtersStream.observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this as ScopeProvider))
        .subscribe({ filterCards ->
          val things = ArrayList<GridAdapter.GridItem<*>>()

          for (filterCard in filterCards) {
            pluginPoint.createPlugin(filterCard)?.let { things.addAll(it) }
          }
          filtersListAdapter.addAll(things)
        })

    presenter.closeClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this as ScopeProvider))
        .subscribe { listener.onClose() }

    // Reset only emits on resetRelay and logs the event; searchJobFilter changes only when the
    // setters below are called in response.
    presenter.resetClicks()
        .observeOn(AndroidSchedulers.mainThread())
        .`as`(AutoDispose.autoDisposable(this as ScopeProvider))
        .subscribe {
          resetRelay.accept(Unit)
          analyticsTracker.trackCustom("fa2c087b-8290",
              searchMetadata)
        }

    // The debounced fetch exists only outside job-search contexts; there, searchRelay signals have
    // no subscriber and are dropped. debounce waits for a quiet gap, and switchMapSingle drops an
    // older fetch when a newer one starts. For example, with an interval of 500, three changes 100
    // ms apart cause one fetch 500 ms after the last change.
    if (!FilterLabels.jobSearchPageContexts.contains(pageContext)) {
      searchRelay.debounce(searchThrottleInterval(), TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .switchMapSingle { searchResultsInfoManager.fetchResultInfo(searchJobFilter, this) }
          .`as`(AutoDispose.autoDisposable(this as ScopeProvider))
          .subscribe()
    }

    updateLoadingState()
    // Called after the searchRelay subscription is in place, so this first signal reaches the
    // debounce and requests result info for the starting filter.
    applyFilters()

    // Apply is split into two subscriptions filtered on opposite sides of isEditingSavedSearch, so
    // each click runs exactly one of the two paths.
    presenter.applyClicks()
            .filter({ !isEditingSavedSearch() })
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this as ScopeProvider))
            .subscribe {
              listener.onApply(searchJobFilter, sortType)
              if (pageContext == PageContextV2.SEARCH) {
                // The request id is regenerated before the metadata is built, so the logged event
                // carries the new id.
                searchUuidManager.regenerate()
                val searchFilterMetadata =
                  SearchFilterMapper.userModifiedSearchFilter(
                    searchUuidManager.requestId,
                    searchJobFilter,
                    pageContext,
                    initialSearchJobFilter, initialSortType, sortType
                  )
                analyticsTracker.trackCustom(
                        "9f625f18-c0a1",
                        searchFilterMetadata)
              } else{
                analyticsTracker.trackCustom("4e15ea12-5388",
                        SearchFilterMetadata(pageContext = pageContext))
              }
            }

    presenter.applyClicks()
            .filter{ this.isEditingSavedSearch() }
            .map{ saveLaneFlowTypeOptional.get() as FilterMenuData.SavedSearchFilterEntry }
            .flatMapSingle{
              // Only the filters inside savedSearchData are replaced with the current
              // searchJobFilter; the other saved-search fields are copied unchanged.
              val savedSearch: SavedSearch = it.savedSearch.copy(savedSearchData = it.savedSearch.savedSearchData.copy(
                      filters = searchJobFilter
              ))
              savedLanesNetworkManager.updateSavedSearch(UpdateSavedSearchReq(savedSearch), this)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this as ScopeProvider))
            .subscribe { result: ApiResult<Unit, UpdateSavedSearchErrors> ->
              result.data()?.let {
                snackbarManager.showPositive("EDIT_LANE_SUCCESS", R.string.search_saved_label)
                listener.onApply(searchJobFilter, sortType)
                analyticsTracker.trackCustom("371f48d4-e97c",
                  SearchFilterMapper.toSearchFilterMetadata(searchJobFilter = searchJobFilter))
              }
            }
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  private fun clearDestinationLocation() {
    searchJobFilter = searchJobFilter.copy(destinationFilter = null)
  }

  private fun isEditingSavedSearch(): Boolean {
    return this.saveLaneFlowTypeOptional.isPresent() &&
            this.saveLaneFlowTypeOptional.get() is FilterMenuData.SavedSearchFilterEntry
  }

  /**
   * Shared by startup and every filter setter: it signals the debounced fetch, updates the count
   * badge and recomputes the apply button.
   */
  private fun applyFilters() {
    searchRelay.accept(Unit)
    presenter.setActiveFilterCount(with(SearchJobFilters) { searchJobFilter.countActiveFilters() })
    updateApplyEnabled()
  }

  /**
   * Apply is disabled only when both hold, a default filter and RELEVANCE sort. A default filter
   * with a different sort keeps it enabled.
   */
  private fun updateApplyEnabled() {
    val isDefaultFilter = with(SearchJobFilters) { searchJobFilter.isDefaultFilter() }
        && sortType == BookingLoadFeedSortType.RELEVANCE
    presenter.setApplyEnabled(!isDefaultFilter)
  }

  private fun searchThrottleInterval(): Long {
    // The parameter's cached value is read as milliseconds by the debounce in didBecomeActive.
    return freightParameterNames.mobileSearchThrottleInterval.cachedValue.toLong()
  }

  interface FilterMenuListener {
    /**
     * Called when the filter menu is applied.
     */
    fun onApply(searchJobFilter: SearchJobFilter, sortType: BookingLoadFeedSortType)

    /**
     * Called when the filter menu is closed.
     */
    fun onClose()
  }

  override fun onRouterAttached(childRouter: Router<*>) {
    router.detachItemRouter(childRouter)
  }

  override fun onRouterDetached(childRouter: Router<*>) {
    router.attachItemRouter(childRouter)
  }

  /**
   * Only stores the value. The apply button is next recomputed on a filter change, and the onApply
   * calls pass the stored value.
   */
  override fun setSortType(sortType: BookingLoadFeedSortType) {
    this.sortType = sortType
  }

  /**
   * Set the [JobEquipmentFilter]
   */
  override fun setJobEquipmentFilter(equipmentFilter: JobEquipmentFilter) {
    // Setting an equal value returns early, so there is no fetch and no re-render; the same guard
    // repeats in each setter below.
    if (searchJobFilter.equipmentFilter == equipmentFilter) {
      return
    }

    searchJobFilter = searchJobFilter.copy(equipmentFilter = equipmentFilter)
    applyFilters()
  }

  override fun setJobTypeFilter(jobsFilter: JobTypeFilter) {
    if (searchJobFilter.jobTypeFilter == jobsFilter) {
      return
    }

    searchJobFilter = searchJobFilter.copy(jobTypeFilter = jobsFilter)
    applyFilters()
  }

  override fun setFacilityFilter(facilityFilter: FacilityFilter) {
    if(searchJobFilter.facilityFilter == facilityFilter) {
      return
    }

    searchJobFilter = searchJobFilter.copy(facilityFilter = facilityFilter)
    applyFilters()
  }

  override fun setCommodityFilter(commodityFilter: CommodityFilter) {
    if (searchJobFilter.commodityFilter == commodityFilter) {
      return
    }

    searchJobFilter = searchJobFilter.copy(commodityFilter = commodityFilter)
    applyFilters()
  }

  override fun setDropFilter(dropFilter: DropFilter) {
    if(searchJobFilter.dropFilter == dropFilter) {
      return
    }

    searchJobFilter = searchJobFilter.copy(dropFilter = dropFilter)
    applyFilters()
  }

  /**
   * The label and mode flags are recomputed on each call from pageContext and the saved-search
   * state.
   */
  override fun onLoadingStateChanged(loadingState: LoadingState) {
    presenter.renderLoadingState(loadingState,
      FilterLabels.jobSearchPageContexts.contains(pageContext),
      this.isEditingSavedSearch(), snackbarManager)
  }
}
