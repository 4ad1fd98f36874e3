/*
 * Drives a location picker screen: it turns debounced query text from the presenter into rows of
 * location and saved-search results in a grid adapter. It reports a chosen location, a chosen
 * saved search or a dismiss to its listener. A non-empty query zips autocomplete results with a
 * saved-searches feed. An empty query shows current and anywhere locations, then history zipped
 * with a saved-searches feed. Row builders add dividers and section titles, and each row's clicks
 * feed one of two relays, which are observed while the interactor is active to log analytics and
 * notify the listener. The mutable query, searching and showRecentTitle fields are written while a
 * stream is set up and read later when its rows are rendered.
 */
package com.uber.location_search

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.common.base.Optional
import com.google.common.base.Supplier
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.freight.locationsearch.store.SearchResultTypes.LocationBasedSearchResult
import com.uber.freight.locationsearch.store.SearchResultTypes.SearchLocationType
import com.uber.freightui.core.base.Padding
import com.uber.freightui.core.base.PaddingDimen
import com.uber.freightui.textviews.CompactIconTextItemWithSubtitleBinder
import com.uber.location_search.model.LocationSearchViewModel
import com.uber.locationsearch_kotlin.SavedSearchesBasedSearchResult
import com.uber.model.core.analytics.generated.platform.analytics.freight.LocationSearchMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.LocationSearchType
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SavedSearchMetadata
import com.uber.model.core.generated.edge.services.freight.carrier.GetSavedSearchesFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.DestinationLocationFilter
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchDestinationDataFilter
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchSearchType
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchSourceDataFilter
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchesSortType
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilter
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.text_views.TextItem
import divider.DividerItemBinder
import divider.DividerType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import strings.StringResolver
import app.locationsearch.LocationSearchStore
import app.locationsearch.LocationSearchStorageAdapter
import app.locationsearch.LocationSearchResults
import app.locationsearch.SearchHistoryRepository
import app.locationsearch.SavedSearchesFeedProvider
import ui.grid.GridAdapter
import com.jakewharton.rxrelay2.PublishRelay
import com.zalrilix.presidio.freight.R
import app.freight.filter.FilterLabels
import app.freight.filter.SearchFilterMapper
import android.text.TextUtils

/**
 * The source and destination filters decide which side is being searched. A present source filter
 * makes both the feed request and the analytics treat the pick as a destination; otherwise it is
 * treated as a source. defaultPageSize and searchPageSize size saved-searches requests, and
 * historyLimit caps history rows only when the saved-searches feed also returned rows.
 */
open class LocationSearchInteractor(presenter: LocationSearchPresenter,
                               private val recyclerAdapter: GridAdapter,
                               private val listener: LocationSearchListener,
                               private val anywhereLocationResultProvider: LocationSearchResults,
                               private val currentLocationResultProvider: LocationSearchResults,
                               locationSearchStorageSupplier: Supplier<SearchHistoryRepository>,
                               private val autocompleteResultProvider: LocationSearchStore,
                               private val savedSearchLocationResultProvider: SavedSearchesFeedProvider,
                               private val sourceLocationFilterOptional: Optional<SourceLocationFilter>,
                               private val destinationLocationFilterOptional: Optional<DestinationLocationFilter>,
                               private val defaultPageSize: Int,
                               private val searchPageSize: Int,
                               private val historyLimit: Int,
                               private val presidioAnalytics: AnalyticsTracker,
                               private val pageContext: PageContextV2) : Interactor<LocationSearchInteractor.LocationSearchPresenter, KotlinLocationSearchRouter>(presenter) {

    /**
     * Carries the location behind a clicked row from that row's click subscription to the
     * selection pipeline set up in didBecomeActive; nothing is emitted until a row is clicked.
     */
    private val locationResultsRelay: PublishRelay<LocationBasedSearchResult> = PublishRelay.create()
    /**
     * Carries the card behind a clicked saved-search row to the subscriber in didBecomeActive,
     * which logs it and notifies the listener.
     */
    private val savedSearchCardsRelay: PublishRelay<SavedSearchCard> = PublishRelay.create()
    /**
     * True while the latest query is non-empty. The render step then clears the adapter before
     * adding rows, so search rows replace the previous list instead of being appended to it.
     */
    private var searching = false
    /**
     * Picks the saved-searches section title: the recent title when true, the plain title when
     * false. A non-empty query sets it to false, and savedSearchesStream sets it either way,
     * before the rows that read it are built.
     */
    private var showRecentTitle = true
    /**
     * Latest debounced query text, kept for the analytics metadata sent when saved-search rows are
     * shown or clicked; it is empty when the field is cleared.
     */
    private var query = ""

    /**
     * The supplier is read in didBecomeActive, so the repository is obtained when the interactor
     * becomes active rather than at construction.
     */
    private val locationSearchStorage: Supplier<SearchHistoryRepository> = locationSearchStorageSupplier

    /**
     * Wires the presenter streams and both relays. Each subscription is observed on the main
     * thread, because it updates the adapter or presenter, and is bound with AutoDispose to this
     * interactor's active lifecycle.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.setAdapter(recyclerAdapter)
        val presenter = presenter

        // One history adapter is shared by the empty-query history stream and by the
        // click-resolution pipeline below.
        val locationSearchStorage = locationSearchStorage.get()
        val historyResolver = LocationSearchStorageAdapter(locationSearchStorage)

        presenter.actionClicks().observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<Unit>>(
                    AutoDispose.autoDisposable(this))
                .subscribe { presenter.onActionClicked() }

        // A non-empty query searches autocomplete and saved searches; an empty one shows current, anywhere and history results.
        presenter.queryChanges()
                .debounce(500L, TimeUnit.MILLISECONDS)
                .switchMap { charSequence ->
                    query = charSequence.toString()
                    // switchMap drops the inner stream of an earlier query once a new query passes
                    // the 500 ms debounce. Typing "ab" then "abc" within the window issues one
                    // search, and a late result for "ab" cannot overwrite the "abc" rows.
                    if (!TextUtils.isEmpty(query)) {
                        showRecentTitle = false
                        searching = true
                        searchSavedAndAutocomplete(query)
                    } else {
                        // Current and anywhere rows come from a separate subscription that clears
                        // the adapter and adds its own rows. History and saved searches come back
                        // through the switchMap result and are appended by the subscriber below.
                        fetchCurrentAndAnywhereLocations()
                        searching = false
                        historyResultsStream(historyResolver)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<LocationResultHolder>>(AutoDispose.autoDisposable(this))
                .subscribe { holder ->
                    val data = ArrayList<GridAdapter.GridItem<*>>()
                    // Only search batches clear the list here; in the empty-query path,
                    // fetchCurrentAndAnywhereLocations does the clearing.
                    if (searching) {
                        recyclerAdapter.clear()
                    }
                    // Within each batch, location rows are placed before saved-search rows.
                    if (holder.locationBasedOptional.isPresent) {
                        data.addAll(buildHistoryItems(holder.locationBasedOptional.get()))
                    }
                    if (holder.savedSearchesBasedOptional.isPresent) {
                        for (savedSearch in holder.savedSearchesBasedOptional.get()) {
                            // One impression event is logged per saved-search row shown, with the
                            // same metadata shape as the click event logged in the card
                            // subscriber.
                            presidioAnalytics.trackCustom(
                                "cf63f173-94d5",
                                LocationSearchMetadata(
                                    queryString = query,
                                    locationSearchType = if (sourceLocationFilterOptional.isPresent) LocationSearchType.DESTINATION else LocationSearchType.SOURCE,
                                    savedSearchMetadata = SavedSearchMetadata(
                                        searchFilterMetadata = SearchFilterMapper.toSearchFilterMetadata(null, savedSearch.savedSearchCard.savedSearch.savedSearchData.filters())
                                    ),
                                    pageContext = PageContextV2.SAVED_SEARCH_LOCATION_SEARCH
                                )
                            )
                        }
                        data.addAll(buildSavedSearchItems(holder.savedSearchesBasedOptional.get()))
                    }
                    // A single addAll per emission keeps the batch's rows in the order they were
                    // built.
                    recyclerAdapter.addAll(data)
                }

        // Dismissal carries no state and is forwarded straight to the listener.
        presenter.dismissClicks().observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<Unit>>(
                    AutoDispose.autoDisposable(this))
                .subscribe { listener.onDismiss() }

        // flatMapSingle resolves each clicked result through the history adapter, and results that
        // resolve to absent are dropped, so the listener only hears about resolved locations.
        // flatMapSingle does not keep click order if resolutions finish at different times.
        locationResultsRelay.flatMapSingle { result -> historyResolver.resolveLocationSearchResult(result) }
                .filter { it.isPresent }
                .map { it.get() }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<LocationBasedSearchResult>>(
                    AutoDispose.autoDisposable(this))
                .subscribe { result ->
                    presenter.onResultSelected()
                    // The presenter is told first, then the listener receives the resolved result
                    // rather than the raw clicked one.
                    listener.onLocationSelected(result)
                }
        // Saved-search clicks need no resolution: the card is logged with the current query and
        // the side being searched, then handed to the listener.
        savedSearchCardsRelay.observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<SavedSearchCard>>(
                    AutoDispose.autoDisposable(this))
                .subscribe { card ->
                    presidioAnalytics.trackCustom(
                        "647f5ca6-412e",
                        LocationSearchMetadata(
                            queryString = query,
                            locationSearchType = if (sourceLocationFilterOptional.isPresent) LocationSearchType.DESTINATION else LocationSearchType.SOURCE,
                            savedSearchMetadata = SavedSearchMetadata(
                                searchFilterMetadata = SearchFilterMapper.toSearchFilterMetadata(null, card.savedSearch.savedSearchData.filters())
                            ),
                            pageContext = PageContextV2.SAVED_SEARCH_LOCATION_SEARCH
                        )
                    )

                    presenter.onResultSelected()
                    listener.onSavedSearchSelected(card)
                }
    }

    /**
     * take(1) on both providers makes zip emit one combined list and then complete.
     * Current-location results come before anywhere results, and an absent Optional from either
     * adds nothing. The combined rows replace whatever the adapter holds.
     */
    private fun fetchCurrentAndAnywhereLocations() {
        val currentLocationSource = currentLocationResultProvider.getResults()
                .take(1)
        val anywhereSource = anywhereLocationResultProvider.getResults().take(1)
        val currentAndAnywhereSource = Observable
                .zip(currentLocationSource,
                        anywhereSource,
                        BiFunction<Optional<List<LocationBasedSearchResult>>, Optional<List<LocationBasedSearchResult>>, List<LocationBasedSearchResult>> { currentLocOptional, anywhereLocOptional ->
                            val results = ArrayList<LocationBasedSearchResult>()
                            // For example, current = [A] with anywhere absent gives [A]; current =
                            // [A] with anywhere = [B, C] gives [A, B, C].
                            results.addAll(currentLocOptional.or(emptyList()))
                            results.addAll(anywhereLocOptional.or(emptyList()))
                            results
                        })
        currentAndAnywhereSource.observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<List<LocationBasedSearchResult>>>(
                    AutoDispose.autoDisposable(this))
                .subscribe { locationResults ->
                    val data = ArrayList<GridAdapter.GridItem<*>>()
                    data.addAll(buildHistoryItems(locationResults))
                    recyclerAdapter.clear()
                    recyclerAdapter.addAll(data)
                }
    }

    /**
     * Both sources are cut to one emission, so zip yields one holder per query and then completes.
     * If either source completes without emitting, zip emits nothing for this query. An absent
     * autocomplete result becomes an empty list, while saved searches stay absent when the page
     * context hides them.
     */
    private fun searchSavedAndAutocomplete(query: String): Observable<LocationResultHolder> {
        val queryFeedSource = autocompleteResultProvider.searchLocations(query)
                .take(1)
        val queryParam = buildSavedSearchesRequest(query)
        val queryFeedResultSource = savedSearchLocationResultProvider.getSavedSearchesFeed(queryParam)
                .take(1)
        return Observable.zip(
                queryFeedSource,
                queryFeedResultSource,
                BiFunction<Optional<List<LocationBasedSearchResult>>, Optional<List<SavedSearchesBasedSearchResult>>, LocationResultHolder> { locationBasedOptional, savedSearchesBasedOptional ->
                    val locations = locationBasedOptional.or(emptyList())
                    val savedSearches = filterSavedSearches(savedSearchesBasedOptional)
                    LocationResultHolder(Optional.of(locations), savedSearches)
                })
    }

    /**
     * With a source filter present, the request asks for destination-side matches of the query
     * constrained by that source. Otherwise it asks for source-side matches, constrained by the
     * destination filter only when that filter is present and not unknown. The sort type is left
     * null. A non-empty query uses defaultPageSize and an empty one uses searchPageSize.
     */
    private fun buildSavedSearchesRequest(query: String): GetSavedSearchesFeedReq {
        val pageSize = if (!TextUtils.isEmpty(query)) defaultPageSize else searchPageSize
        return if (sourceLocationFilterOptional.isPresent) {
            val sourceLocationFilter = sourceLocationFilterOptional.get()
            val searchType = SavedSearchSearchType.Companion.createDestinationDataFilter(SavedSearchDestinationDataFilter(query, sourceLocationFilter))
            GetSavedSearchesFeedReq(
                pageSize,
                null,
                searchType,
                isSavedSearchesEnabled()
            )
        } else {
            // An unknown destination is treated like no destination, so it does not narrow the
            // source matches.
            val filterIfExists = if (destinationLocationFilterOptional.isPresent && !destinationLocationFilterOptional.get().isUnknown()) destinationLocationFilterOptional.get() else null
            val searchType = SavedSearchSearchType.Companion.createSourceDataFilter(SavedSearchSourceDataFilter(query, filterIfExists))
            GetSavedSearchesFeedReq(pageSize, null, searchType, isSavedSearchesEnabled())
        }
    }

    /**
     * The request flag is whether the app's notifications are enabled in system settings, read
     * through the presenter's context each time a request is built.
     */
    private fun isSavedSearchesEnabled(): Boolean {
        return NotificationManagerCompat.from(presenter.getContext()).areNotificationsEnabled()
    }

    // Saved searches are hidden on some page contexts.
    private fun filterSavedSearches(optional: Optional<List<SavedSearchesBasedSearchResult>>): Optional<List<SavedSearchesBasedSearchResult>> =
            if (FilterLabels.jobSearchPageContexts.contains(pageContext)) Optional.absent() else optional

    /**
     * Results whose description cannot be formatted are dropped by mapNotNull instead of being
     * shown with no title.
     */
    private fun buildHistoryItems(results: List<LocationBasedSearchResult>): List<GridAdapter.GridItem<*>> {
        val locationResults = results.mapNotNull(::toLocationViewModel)
        return buildHistoryItemsOf(locationResults)
    }

    /**
     * Adds the recent-locations title and a section divider once, before the first HISTORY result
     * only, and follows every result with an indented cell divider. For example, [CURRENT,
     * HISTORY, HISTORY] gives CURRENT, divider, title, section divider, HISTORY, divider, HISTORY,
     * divider. With no HISTORY result there is no title, and empty input gives an empty list.
     */
    private fun buildHistoryItemsOf(locationResults: List<LocationSearchViewModel.LocationResultViewModel>): List<GridAdapter.GridItem<*>> {
        var firstLoop = true
        val items = ArrayList<GridAdapter.GridItem<*>>()
        for (result in locationResults) {
            if (result.result.locationType == SearchLocationType.HISTORY &&
                    firstLoop) {
                items.add(presenter.createTitleItem(
                    R.string.recent_locations_title))
                val titleDivider = DividerItemBinder(DividerType.section())
                titleDivider.padding = PaddingDimen(start = Padding.SPACING_2X, top = Padding.SPACING_0X, bottom = Padding.SPACING_0X)
                items.add(titleDivider)
                firstLoop = false
            }
            items.add(result.toListItem())
            val itemDivider = DividerItemBinder(DividerType.cell())
            itemDivider.padding = PaddingDimen(start = Padding.SPACING_8X, top = Padding.SPACING_0X, bottom = Padding.SPACING_0X)
            items.add(itemDivider)
        }
        return items
    }

    /**
     * Each saved search becomes a view model with its title, its match count as the subtitle and a
     * bookmark icon. The card is kept so that a click can hand it back.
     */
    private fun buildSavedSearchItems(results: List<SavedSearchesBasedSearchResult>): List<GridAdapter.GridItem<*>> {
        val savedSearchResults = results.map { result -> LocationSearchViewModel.SavedSearchesResultViewModel(
                result.locationTitle,
                result.numberOfMatches,
                result.savedSearchCard,
                R.drawable.ub_ic_bookmark
        ) }
        return buildSavedItemsOf(savedSearchResults)
    }

    /**
     * Unlike the location builder, this puts the title before the first row whatever that row is.
     * A non-empty list therefore starts with a title and a section divider, and an empty list gets
     * no title. The title wording follows showRecentTitle at build time.
     */
    private fun buildSavedItemsOf(savedSearchResults: List<LocationSearchViewModel.SavedSearchesResultViewModel>): List<GridAdapter.GridItem<*>> {
        var firstLoop = true
        val items = ArrayList<GridAdapter.GridItem<*>>()
        for (savedSearchesResultViewModel in savedSearchResults) {
            if (firstLoop) {
                items.add(presenter.createTitleItem(
                    if (showRecentTitle) R.string.recent_saved_searches_title else R.string.saved_searches_title))
                val titleDivider = DividerItemBinder(DividerType.section())
                titleDivider.padding = PaddingDimen(start = Padding.SPACING_2X, top = Padding.SPACING_0X, bottom = Padding.SPACING_0X)
                items.add(titleDivider)
                firstLoop = false
            }
            items.add(savedSearchesResultViewModel.toListItem())
            val itemDivider = DividerItemBinder(DividerType.cell())
            itemDivider.padding = PaddingDimen(start = Padding.SPACING_8X, top = Padding.SPACING_0X, bottom = Padding.SPACING_0X)
            items.add(itemDivider)
        }
        return items
    }

    /**
     * Dispatches each view-model kind to the builder for its row.
     */
    private fun LocationSearchViewModel.toListItem(): GridAdapter.GridItem<*> = when (this) {
        is LocationSearchViewModel.LocationResultViewModel -> buildLocationResultItem(this)
        is LocationSearchViewModel.SavedSearchesResultViewModel -> buildSavedSearchItem(this)
    }

    /**
     * Each row's click subscription lasts until the interactor is deactivated, not until the row
     * leaves the adapter. A click pushes the original search result into locationResultsRelay.
     */
    private fun buildLocationResultItem(model: LocationSearchViewModel.LocationResultViewModel): CompactIconTextItemWithSubtitleBinder {
        val viewModel = CompactIconTextItemWithSubtitleBinder(primaryText = model.title, iconRes = model.iconResID)
        viewModel.getClicks().observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(
                        this))
                .subscribe { locationResultsRelay.accept(model.result) }
        return viewModel
    }

    /**
     * Saved-search rows use the same click lifecycle as location rows. The match count is shown as
     * secondary text, and a click pushes the card into savedSearchCardsRelay.
     */
    private fun buildSavedSearchItem(model: LocationSearchViewModel.SavedSearchesResultViewModel): CompactIconTextItemWithSubtitleBinder {
        val viewModel = CompactIconTextItemWithSubtitleBinder(primaryText = model.title, secondaryText = model.numOfMatches, iconRes = model.iconResID)
        viewModel.getClicks().observeOn(AndroidSchedulers.mainThread())
                .`as`<ObservableSubscribeProxy<Unit>>(AutoDispose.autoDisposable(
                        this))
                .subscribe {
                    savedSearchCardsRelay.accept(model.savedSearchCard)
                }
        return viewModel
    }

    /**
     * Returns null when formatDescription gives no title. The icon is looked up by the result's
     * location type through the presenter.
     */
    private fun toLocationViewModel(result: LocationBasedSearchResult): LocationSearchViewModel.LocationResultViewModel? {
        return LocationSearchResultFormatter.formatDescription(result)?.let { title ->
            return LocationSearchViewModel.LocationResultViewModel(title = title, result = result,
                    iconResID = presenter.getIconResId(result.locationType))
        }
    }

    /**
     * Zips one history emission with one saved-searches emission. History is trimmed to
     * historyLimit only when the feed has rows and history is longer than the limit. With a limit
     * of 5, 8 history items and 2 saved searches, the first 5 are kept; with no saved searches,
     * all 8 stay.
     */
    private fun historyResultsStream(historyResolver: LocationSearchStorageAdapter): Observable<LocationResultHolder> {
        val historySource = historyResolver.observeLocationResults().take(1)
        val savedSearchesSource = savedSearchesStream().take(1)
        return Observable.zip(historySource, savedSearchesSource, BiFunction<Optional<List<LocationBasedSearchResult>>, Optional<List<SavedSearchesBasedSearchResult>>, LocationResultHolder> { historyBasedOptional, savedSearchesBasedOptional ->
            val locations = ArrayList<LocationBasedSearchResult>()
            val history = if (savedSearchesBasedOptional.or(emptyList()).isEmpty() ||
                            !historyBasedOptional.isPresent ||
                            historyBasedOptional.get().size <= historyLimit)
                historyBasedOptional.or(emptyList())
            else
                historyBasedOptional.get().subList(0, historyLimit)
            locations.addAll(history)
            val savedSearches = filterSavedSearches(savedSearchesBasedOptional)
            LocationResultHolder(Optional.of(locations), savedSearches)
        })
    }

    /**
     * Sets showRecentTitle as a side effect, and that flag later decides the saved-searches title.
     * A usable filter is a source filter that is not the near-you radius, or a destination that is
     * not unknown. With one, the filtered request is reused with an empty query under the plain
     * title. Otherwise the feed asks for saved searches sorted by creation date, with no search
     * type, under the recent title.
     */
    private fun savedSearchesStream(): Observable<Optional<List<SavedSearchesBasedSearchResult>>> {
        return if (sourceLocationFilterOptional.isPresent && !hasNearYouRadiusFilter() ||
                destinationLocationFilterOptional.isPresent && !isDestinationUnknown()) {
            showRecentTitle = false
            savedSearchLocationResultProvider.getSavedSearchesFeed(buildSavedSearchesRequest(""))
        } else {
            showRecentTitle = true
            savedSearchLocationResultProvider.getSavedSearchesFeed(GetSavedSearchesFeedReq(
                    searchPageSize, SavedSearchesSortType.CREATION_DATE,
                    null, isSavedSearchesEnabled()))
        }
    }

    /**
     * True only for a radius source filter whose location text equals the localized near-you
     * string; a null radius filter or null text compares unequal.
     */
    private fun hasNearYouRadiusFilter() =
            sourceLocationFilterOptional.isPresent && sourceLocationFilterOptional.get().isLocationRadiusFilter &&
                    sourceLocationFilterOptional.get().locationRadiusFilter?.locationText
                            .equals(StringResolver.getString(presenter.getContext(), null,
                                    R.string.uf_near_you))

    /**
     * get() is guarded by isPresent, so an absent destination counts as not unknown.
     */
    private fun isDestinationUnknown() =
            destinationLocationFilterOptional.isPresent && destinationLocationFilterOptional.get().isUnknown()

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Pairs one batch of location results with one batch of saved-search results. An absent
     * saved-searches Optional means no saved-search section for that batch, while the builders
     * here always wrap locations as present.
     */
    private data class LocationResultHolder(
            val locationBasedOptional: Optional<List<LocationBasedSearchResult>>,
            val savedSearchesBasedOptional: Optional<List<SavedSearchesBasedSearchResult>>)

    /**
     * Receives the outcome of the screen. Selections arrive on the main thread, after the
     * presenter's onResultSelected has been called.
     */
    interface LocationSearchListener {
        fun onLocationSelected(result: LocationBasedSearchResult)
        fun onSavedSearchSelected(card: SavedSearchCard)
        fun onDismiss()
    }

    /**
     * View side of the screen. getContext is used for the notification setting and for string
     * lookup, and createTitleItem builds the section headers.
     */
    interface LocationSearchPresenter {
        fun queryChanges(): Observable<CharSequence>
        fun dismissClicks(): Observable<Unit>
        fun actionClicks(): Observable<Unit>
        fun getIconResId(locationSearchType: SearchLocationType): Int
        fun onActionClicked()
        fun onResultSelected()
        fun createTitleItem(textResId: Int): TextItem
        fun setAdapter(adapter: GridAdapter)
        fun getContext(): Context
    }

    companion object {

    }

}
