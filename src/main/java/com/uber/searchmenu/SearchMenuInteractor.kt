/*
 * Drives a search menu screen that builds a job search filter from pickup and delivery choices and
 * reports user actions to a listener. On activation it shows the grid adapter, sets the button
 * labels and subscribes to the presenter's click streams. It then resolves a starting filter,
 * either the supplied saved filter or a near-you filter built from device location, and adds child
 * rows for source, destination and optionally filter cards. Child callbacks replace currentFilter
 * through copy, push selections onto the shared relays, re-enable the button and call
 * requestRefresh. Each refresh fetches result info through refreshRelay, except on job-search page
 * contexts.
 */
package com.uber.searchmenu

import android.content.Context
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.destconfig.DestinationConfigurationInteractor
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SearchFilterMetadata
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import com.uber.searchfiltercard.SearchFilterCardCarouselInteractor
import com.uber.sourceconfig.SourceConfigInteractor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.text_views.DescriptionText
import com.zalrilix.presidio.freight.location.FreightLocationStream
import app.freight.FreightDistanceHelper
import divider.DividerItemBinder
import divider.DividerType
import ui.grid.GridAdapter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.router.plugin.ScopedPluginWrapper
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import app.session2.RequestIdHolder
import com.zalrilix.presidio.freight.R
import searchfilter.FilterChangeSource
import app.freight.filter.FilterLabels
import app.freight.filter.LoadingState
import app.freight.filter.LoadingStateListener
import app.freight.filter.SearchFilterMapper
import app.freight.filter.SearchResultInfoRepository
import app.freight.filter.SearchJobFilters.createDefaultSearchJobFilter
import app.freight.filter.SearchJobFilters.createNearYouSearchFilter
import app.snackbar.SnackbarPresenter
import strings.StringResolver

open class SearchMenuInteractor(
  presenter: SearchMenuPresenter,
  private val recyclerAdapter: GridAdapter,
  private val pageContext: PageContextV2,
  private val listener: Listener,
  private val searchFilterOptional: Optional<SearchJobFilter>,
  private val operatingMarket: FreightOperatingMarket,
  private val deviceLocationManager: FreightLocationStream,
  private val searchResultsInfoManager: SearchResultInfoRepository,
  private val searchUuidManager: RequestIdHolder,
  private val presidioAnalytics: AnalyticsTracker,
  private val sortTypeOptional: Optional<BookingLoadFeedSortType>,
  private val sourceFilterSelectedRelay: BehaviorRelay<SourceLocationFilter>,
  private val destinationFilterSelectedRelay: BehaviorRelay<Optional<DestinationLocationFilter>>,
  private val snackBarManager: SnackbarPresenter
) : Interactor<SearchMenuInteractor.SearchMenuPresenter, SearchMenuRouter>(presenter),
  LoadingStateListener,
  ScopedPluginWrapper.RouterListener,
  DestinationConfigurationInteractor.Listener,
  SearchFilterCardCarouselInteractor.Listener,
  SourceConfigInteractor.SourceConfigListener {

  /**
   * Both default texts are resolved once at construction from the presenter's Context, so the
   * presenter must be able to supply a Context when this object is created.
   */
  private val defaultDeliveryText: String = createDeliveryText()
  private val refreshRelay: PublishRelay<Unit> = PublishRelay.create()
  private val defaultPickupText: String = createPickupText()
  /**
   * Baseline filter as first loaded; logSearchMetadata compares currentFilter against it to report
   * what the user changed.
   */
  private var appliedFilter: SearchJobFilter = SearchJobFilter.createDefaultSearchJobFilter()
  /**
   * Working filter that every source or destination callback replaces with a modified copy.
   */
  private var currentFilter: SearchJobFilter = SearchJobFilter.createDefaultSearchJobFilter()


  /**
   * Read-only view of currentFilter that is handed to the listener and to the result-info fetch.
   */
  val currentSearchfilter: SearchJobFilter
    get() = currentFilter


  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    presenter.showRecyclerAdapter(recyclerAdapter)
    // Sets the initial title and button labels before any filter has loaded.
    updateSearchButton()
    presidioAnalytics.trackCustom(
      "53a8e345-34a6",
      SearchFilterMetadata(pageContext = pageContext)
    )

    presenter.searchClicks
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { presidioAnalytics.trackCustom("75daa2f0-9575") }

    // Source clicks end in onSearchSubmitted, while search clicks above only record an analytics
    // event.
    presenter.sourceClicks
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { listener.onSearchSubmitted() }

    presenter.destinationClicks
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        // Job-search contexts record a plain event; every other context regenerates the request id
        // and logs the difference between applied and current filters.
        if (FilterLabels.jobSearchPageContexts.contains(pageContext)) {
          presidioAnalytics.trackCustom(
            "1968536e-6d2a",
            SearchFilterMetadata(pageContext = pageContext)
          )
        } else {
          logSearchMetadata()
        }
        listener.onFilterSelected(currentSearchfilter)
      }

    // Refreshes are dropped entirely on job-search contexts. Because of switchMapSingle, a new
    // refresh cancels a fetch that is still running, so only the latest filter's result is kept.
    refreshRelay
      .filter { !FilterLabels.jobSearchPageContexts.contains(pageContext) }
      .switchMapSingle { searchResultsInfoManager.fetchResultInfo(currentSearchfilter, this) }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe()

    // The loaded filter becomes both the applied baseline and the current filter, and the child
    // rows are built before the first refresh so they show it.
    getInitialFilter().map { this.resetFilter(it) }
      .observeOn(AndroidSchedulers.mainThread())
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { searchFilter ->
        appliedFilter = searchFilter
        currentFilter = searchFilter
        applyFilterChanges(currentSearchfilter)
        requestRefresh()
      }
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  private fun updateSearchButton() {
    val title: Int
    val button: Int
    // Three cases: a job-search context with a supplied filter shows the edit title, a job-search
    // context without one shows the save title, and any other context shows search with the
    // show-matches button.
    if (FilterLabels.jobSearchPageContexts.contains(pageContext)
      && searchFilterOptional.isPresent
    ) {
      title = R.string.edit_saved_search_title
      button = R.string.uf_next
    } else if (FilterLabels.jobSearchPageContexts.contains(pageContext)) {
      title = R.string.save_a_search_title
      button = R.string.uf_next
    } else {
      title = R.string.uf_search
      button = R.string.show_matches_label
    }
    presenter.showLoadingState(LoadingState.INITIALIZED(title, button), snackBarManager)
  }

  private fun resetFilter(savedSearch: SearchJobFilter): SearchJobFilter {
    // Gives the interactor its own top-level instance rather than the object that came from the
    // Optional or the Single.
    return savedSearch.copy()
  }

  private fun logSearchMetadata() {
    // The id is regenerated before it is read, so each logged modification carries a fresh request
    // id.
    searchUuidManager.regenerate()

    // An absent sort type is passed as null, and the same value fills both sort arguments of the
    // mapper.
    val sortType = if (sortTypeOptional.isPresent) sortTypeOptional.get() else null
    val searchFilterMetadata = SearchFilterMapper.userModifiedSearchFilter(
      searchUuidManager.requestId,
      currentFilter,
      pageContext,
      appliedFilter,
      sortType,
      sortType
    )

    presidioAnalytics.trackCustom("b7880afe-a3d6", searchFilterMetadata)
  }

  private fun applyFilterChanges(searchFilter: SearchJobFilter) {
    // Rows are added to the grid in call order: education text if any, then source, then
    // destination with a divider, then filter cards with a divider on SEARCH or HOME.
    showDeleteSavedSearchEducation()
    attachSourceRouter(searchFilter)
    attachDestinationRouter(searchFilter)

    if (pageContext === PageContextV2.SEARCH || pageContext === PageContextV2.HOME) {
      addFilterRouters()
    }
  }

  private fun showDeleteSavedSearchEducation() {
    // The education text appears only on saved-search results and only when a saved filter was
    // supplied.
    if (pageContext === PageContextV2.SAVED_SEARCH_RESULTS && searchFilterOptional.isPresent) {
      recyclerAdapter.addItem(
        DescriptionText(presenter.getString(R.string.delete_saved_search_education))
      )
    }
  }

  private fun addFilterRouters() {
    // Each child router is wrapped with this interactor as its RouterListener before it is added
    // to the adapter as a row.
    val filterCard = ScopedPluginWrapper(
      router.attachFilterCard(pageContext),
      this
    )
    recyclerAdapter.addItem(filterCard)

    recyclerAdapter.addItem(DividerItemBinder(DividerType.cell()))
  }

  private fun attachSourceRouter(searchFilter: SearchJobFilter) {
    val sourceLocation = ScopedPluginWrapper(
      router.attachSourceConfiguration(
        deviceLocationManager,
        searchFilter.sourceFilter,
        getSourceLocationText(),
        defaultPickupText,
        pageContext,
        presenter.searchClicks
      ), this
    )
    recyclerAdapter.addItem(sourceLocation)
  }

  private fun attachDestinationRouter(searchFilter: SearchJobFilter) {
    val destinationLocation = ScopedPluginWrapper(
      router.attachDestinationConfiguration(
        searchFilter.destinationFilter,
        defaultDeliveryText,
        pageContext,
        presenter.searchClicks
      ), this
    )
    recyclerAdapter.addItem(destinationLocation)
    recyclerAdapter.addItem(DividerItemBinder(DividerType.cell()))
  }

  private fun getSourceLocationText(): String {
    // Only radius and state filters carry location text. Any other union type, or a null
    // sub-filter or text, falls back to the near-you text.
    when (currentFilter.sourceFilter.type) {
      SourceLocationFilterUnionType.LOCATION_RADIUS_FILTER -> return currentFilter.sourceFilter.locationRadiusFilter?.locationText ?: defaultPickupText
      SourceLocationFilterUnionType.LOCATION_STATE_FILTER -> return currentFilter.sourceFilter.locationStateFilter?.locationText ?: defaultPickupText
      else -> return defaultPickupText
    }
  }

  // True while the filter is still the default near-you search without a destination.
  private fun isDefaultSearch(): Boolean {
    // For example, if the market default distance is 50 and the user picks a 50 radius labelled
    // with the near-you text and no destination, this returns true and the search button stays
    // disabled.
    return currentFilter.sourceFilter.locationRadiusFilter?.locationRadius?.distance == FreightDistanceHelper
      .defaultDistance(operatingMarket).distance && currentFilter.sourceFilter.locationRadiusFilter?.locationText == defaultPickupText && currentFilter.destinationFilter == null
  }

  private fun createPickupText(): String {
    return StringResolver.getString(
      presenter.getContext(), null,
      R.string.uf_near_you
    )
  }

  private fun createDeliveryText(): String {
    return StringResolver.getString(presenter.getContext(), null, R.string.uf_anywhere)
  }

  private fun getInitialFilter(): Single<SearchJobFilter> {
    // A supplied filter is used only if its source filter has a known type; otherwise the near-you
    // filter is built from the device location stream with the market's default distance.
    if (searchFilterOptional.isPresent && !searchFilterOptional.get().sourceFilter.isUnknown) {
      return Single.just(searchFilterOptional.get())
    }
    return SearchJobFilter.createNearYouSearchFilter(
      deviceLocationManager,
      FreightDistanceHelper.defaultDistance(operatingMarket),
      defaultPickupText
    )
  }

  open fun requestRefresh() {
    // Emissions pass through the pipeline set up in didBecomeActive, so calls made before
    // activation reach no subscriber.
    refreshRelay.accept(Unit)
  }

  override fun onCreateSavedSearch() {
    listener.onDismissed()
  }

  override fun onDismiss() {
    // Reports the working filter with no change source.
    listener.onFilterChanged(currentFilter, null)
  }

  override fun onSavedSearchSelected(savedSearch: SavedSearch) {
    listener.onSavedSearchSelected(savedSearch)
  }

  override fun onLocationFilterSelected(sourceFilter: SourceLocationFilter, sourceText: String) {
    // The source is replaced first so that isDefaultSearch and the refresh both see the new
    // pickup.
    currentFilter = currentFilter.copy(sourceFilter = sourceFilter)
    presenter.setSearchButtonEnabled(!isDefaultSearch())
    sourceFilterSelectedRelay.accept(sourceFilter)
    // An anywhere pickup only refreshes once a known destination is set.
    if (sourceFilter.isLocationAnywhereFilter) {
      // For example, an anywhere pickup with destination null or unknown updates the filter and
      // relay but sends no refresh.
      if (currentFilter.destinationFilter == null
        || currentFilter.destinationFilter?.isUnknown() == true
      ) {
        return
      }
    }
    requestRefresh()
  }

  override fun onSavedSearchSelected(savedSearchCard: SavedSearchCard) {
    listener.onSavedSearchCardSelected(savedSearchCard)
  }

  override fun onLocationFilterSelected(
    destinationFilter: DestinationLocationFilter?,
    destinationText: String
  ) {
    // A null destination clears the relay and disables the button with a context-specific label,
    // but leaves currentFilter's destination as it was.
    if (destinationFilter == null) {
      destinationFilterSelectedRelay.accept(Optional.absent())
      if (FilterLabels.jobSearchPageContexts.contains(pageContext)) {
        presenter.showLoadingState(
          LoadingState.DISABLED(R.string.uf_next),
          snackBarManager
        )
      } else {
        presenter.showLoadingState(
          LoadingState.DISABLED(R.string.select_delivery_text),
          snackBarManager
        )
      }
    } else {
      destinationFilterSelectedRelay.accept(Optional.of(destinationFilter))
      // An UNKNOWN destination type is stored as null, which lets isDefaultSearch treat it as no
      // destination.
      currentFilter = currentFilter.copy(
        destinationFilter = if (destinationFilter.type === DestinationLocationFilterUnionType.UNKNOWN) null else destinationFilter
      )
      presenter.setSearchButtonEnabled(!isDefaultSearch())
      // Restores the INITIALIZED labels in case a null destination had earlier left the button
      // disabled.
      updateSearchButton()
      requestRefresh()
    }
  }

  override fun onLoadingStateChanged(loadingState: LoadingState) {
    // Loading states reported by the result-info fetch go straight to the presenter with the
    // snackbar presenter.
    presenter.showLoadingState(loadingState, snackBarManager)
  }

  override fun onRouterAttached(childRouter: Router<*>) {
    router.detachItem(childRouter);
  }

  override fun onRouterDetached(childRouter: Router<*>) {
    router.attachItem(childRouter)
  }

  /**
   * View contract: the interactor reads context and strings from it, drives button state and the
   * grid through it, and subscribes to its three click streams.
   */
  interface SearchMenuPresenter {
    fun showLoadingState(loadingState: LoadingState, snackBarManager: SnackbarPresenter)
    fun getString(resId: Int): String
    fun getContext(): Context
    fun setSearchButtonEnabled(searchButtonEnabled: Boolean)
    fun showRecyclerAdapter(recyclerAdapter: GridAdapter)
    val sourceClicks: Observable<Unit>
    val destinationClicks: Observable<Unit>
    val searchClicks: Observable<Unit>
  }

  /**
   * Callbacks to the parent; only onFilterSelected and onSearchSubmitted must be implemented, and
   * the rest default to doing nothing.
   */
  interface Listener {
    fun onFilterSelected(searchFilter: SearchJobFilter)

    fun onFilterChanged(searchFilter: SearchJobFilter, filterChangeSource: FilterChangeSource?) {
    }

    fun onSearchSubmitted()

    fun onDismissed() {

    }

    fun onSavedSearchSelected(savedSearch: SavedSearch) {

    }

    fun onSavedSearchCardSelected(savedSearchCard: SavedSearchCard) {

    }
  }

  companion object
}
