/*
 * Loads the home job feed from the edge client, turns each returned card into grid items through
 * the feed plugin point, and hands them to the presenter, showing a full error state only while no
 * feed has loaded yet. The many listener and scope methods mostly forward to the router to show or
 * hide child screens (search menu, job search, saved lanes, job details, similar products, trailer
 * pool education) and send analytics events that carry home feed metadata. A chosen search filter
 * goes into a behavior relay that job search observes, so later selections reach an attached
 * search. The deeplink scope methods return Workflow2 steps that resolve when the router emits the
 * matching child scope.
 */
package com.uber.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import realtime.ApiResult
import realtime.CarrierEarningsData
import com.google.common.base.Optional
import com.uber.autodispose.AutoDispose
import com.uber.card_ixteren.results.SavedLaneResultsInteractor
import com.uber.feedcard_factories.legacy_feedcard_model.ActionableBannerFeedCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.EmptySearchCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory
import com.uber.model.core.analytics.generated.platform.analytics.freight.BookingChannel
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.InsuranceExpirationBannerMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SimilarProductsPageMetadata
import com.uber.model.core.generated.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.GetHomeFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient
import com.uber.model.core.generated.freight.common.analytics.FeedMetadata
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.DetailsType
import com.uber.model.core.generated.freight.ufc.presentation.GetHomeFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetHomeFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedContext
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCardAction
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.HeaderCardMetadata
import com.uber.model.core.generated.freight.ufc.presentation.Product
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearch
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchCard
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCard
import com.uber.model.core.generated.freight.ufc.presentation.TrailerPoolType
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.Router
import com.uber.saved_lanes_modal.SaveLaneMode
import com.uber.saved_lanes_modal.SavedLanesModalInteractor
import com.uber.searchmenu.SearchMenuInteractor
import com.uber.similar_products.SimilarProductsInteractor
import com.uber.trailer_pool_education.TrailerPoolEducationInteractor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight.jobsearch.JobSearchInteractor
import com.zalrilix.freight_ui.error_state.ErrorStateFactory
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder
import com.zalrilix.rx2.java.Transformers
import freight.deeplink.ProductDetailsFactory
import freight.deeplink.SavedLaneScope
import freight.deeplink.SimilarProductsFeed
import freight.deeplink.SimilarProductsScope
import freight.deeplink.TrailerPoolDetailsScope
import freight.deeplink.TrailerPoolScope
import freight.deeplink.WaypointDetailsScope2
import freight.deeplink.WaypointScope
import app.feed.card.FeedCardMapper
import ui.grid.GridAdapter
import ui.grid.ViewTypeRegistry
import freight.plugin.HeaderCardPluginFactory
import app.homefeed.HomeMetadataConsumer
import app.homefeed.HomeMetadataMapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import jobdetails.JobDetails2
import jobdetails.JobDetailsTracker
import app.navigation.events.ViewResetListener
import app.productcard.ProductCardItem
import com.zalrilix.presidio.freight.R
import app.router.plugin.ScopedPluginWrapper
import app.freight.filter.FilterLabels
import app.freight.filter.PersistentSearchJobFilterStore
import app.freight.filter.SearchFilterMapper
import searchfilter.FilterChangeSource
import app.freight.filter.SearchJobFilters
import app.freight.filter.SortTypePreference
import app.session2.RequestIdHolder
import app.snackbar2.SnackbarManager
import strings.StringResolver
import app.stream.Workflow2
import app.stream.Workflow2.WorkflowContext

/**
 * All dependencies are held for the interactor's lifetime. The shared recycled view pool is bound
 * to the presenter on activation and cleared before each render, so cached views from an earlier
 * render are dropped rather than reused.
 */
open class HomeInteractor(
    private val presenter: HomePresenter,
    private val baseSnackbarManager: SnackbarManager,
    private val feedPluginPoint: HomeFeedPlugins,
    private val jobFeedClient: JobFeedEdgeClient<CarrierEarningsData>,
    private val presidioAnalytics: AnalyticsTracker,
    private val searchFilterManager: PersistentSearchJobFilterStore,
    private val searchUuidManager: RequestIdHolder,
    private val sortManager: SortTypePreference,
    private val sharedRecycledViewPool: RecyclerView.RecycledViewPool,
    private val viewTypeMapper: ViewTypeRegistry,
    private val homeFeedMetadataManager: HomeMetadataConsumer,
) : Interactor<HomeInteractor.HomePresenter, HomeRouter>(presenter),
    ProductCardItem.ProductCardListener,
    JobDetailsTracker,
    ViewResetListener,
    SimilarProductsScope,
    WaypointScope,
    TrailerPoolScope,
    ScopedPluginWrapper.RouterListener,
    SavedLaneResultsInteractor.SavedLaneResultsListener,
    ActionableBannerFeedCardPluginFactory.Listener,
    EmptySearchCardPluginFactory.Listener,
    StyledInfoCardPluginFactory.Listener,
    SavedLanesModalInteractor.SavedLanesModalListener,
    SearchMenuInteractor.Listener,
    SimilarProductsInteractor.SimilarProductsListener,
    TrailerPoolEducationInteractor.InteractorListener,
    JobSearchInteractor.JobSearchListener,
    HeaderCardPluginFactory.Listener {

    /**
     * The contract the view side must meet. Two event streams (search query taps and back
     * navigation) drive reloads and the search menu, while setLoading, showInitialLoading,
     * showErrorState and renderItems receive feed state from loadFeed and its callbacks.
     */
    interface HomePresenter {
        fun getContext(): Context
        fun observeSearchQueries(): Observable<Unit>
        fun bindRecycledViewPool(pool: RecyclerView.RecycledViewPool, viewTypeMapper: ViewTypeRegistry)
        fun observeBackNavigation(): Observable<Unit>
        fun setLoading(loading: Boolean)
        fun showInitialLoading()
        fun showErrorState(errorState: ErrorStateViewBinder)
        fun renderItems(items: List<GridAdapter.GridItem<*>>)
    }

    /**
     * Keeps the latest filter and replays it to each new subscriber. onFilterSelected and
     * openJobSearch push into it before attaching job search, so the attached screen gets the
     * filter at once, and later selections reach it without reattaching.
     */
    private val searchFilterSubject = com.jakewharton.rxrelay2.BehaviorRelay.create<SearchJobFilter>()
    /**
     * Set to true after the first successful render and never reset. While it is false, loads show
     * the initial loading view and errors show the full error state; after that, errors leave the
     * current items in place.
     */
    private var feedLoaded = false
    /**
     * Token for the current request. loadFeed overwrites it with its argument, and renderFeedCards
     * overwrites it with the response's token.
     */
    private var continuationToken: String? = null
    /**
     * Metadata from the last rendered response, and null until one arrives. The back navigation
     * handler stores it and sends it with analytics.
     */
    private var homeFeedMetadata: HomeFeedMetadata? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Each search query event reloads the feed from the start with the loading flag on.
        // AutoDispose ends the subscription when the interactor deactivates.
        presenter.observeSearchQueries()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                loadFeed(null, true)
            }
        presenter.bindRecycledViewPool(sharedRecycledViewPool, viewTypeMapper)

        // On back navigation the persisted filter is read, and results arriving within 500 ms of
        // each other collapse to the last one before the menu opens. For example, two reads
        // finishing 200 ms apart give one showSearchMenu call, 500 ms after the second.
        presenter.observeBackNavigation()
            .flatMapSingle { searchFilterManager.loadPersistedFilter() }
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                val persistentSearchOptions = searchFilterManager.getFilter()
                // Metadata from the last rendered feed is stored and tracked before the menu
                // opens.
                homeFeedMetadataManager.setMetadata(homeFeedMetadata)
                presidioAnalytics.trackCustom("9f872af8-d71d", HomeMetadataMapper.INSTANCE.toHomeMetadata(homeFeedMetadata))
                // With a persisted filter, that filter is merged into the stored filter and its
                // own sort type wins when set. Without one, the stored filter and the saved sort
                // preference are used as they are.
                if (it.isPresent) {
                    val searchFilterData = with(SearchJobFilters) { persistentSearchOptions.applyPersistentData(it.get()) }

                    // Determine the sorting option to apply
                    val sortingOptionToApply =
                        it.get().sortType ?: sortManager.getSortType()

                    router.showSearchMenu(searchFilterData, sortingOptionToApply)
                } else {
                    router.showSearchMenu(persistentSearchOptions, sortManager.getSortType())
                }
            }

        router.bindStackListener()

        // The first load on activation asks for the start of the feed with the loading flag off.
        // Because feedLoaded is still false, the initial loading view shows.
        loadFeed(null, false)
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    /**
     * Closes the search menu first, then pushes the filter so the relay holds it before job search
     * subscribes. attachJobSearch gets the read-only view of the relay, which cannot push filters
     * back.
     */
    override fun onFilterSelected(searchJobFilter: SearchJobFilter) {
        onSearchSubmitted()
        searchFilterSubject.accept(searchJobFilter)

        val searchFilterStream = searchFilterSubject.hide()
        router.attachJobSearch(searchFilterStream)
    }

    override fun onSearchSubmitted() {
        router.hideSearchMenu()
    }

    /**
     * Back from job search pops the top screen off the router's stack.
     */
    override fun onJobSearchBackButtonClicked() {
        router.popScreen()
    }

    /**
     * Dismissal closes the search menu and returns to saved lanes.
     */
    override fun onDismissed() {
        onSearchSubmitted()
        router.showSavedLanes()
    }

    /**
     * Opens the save-lane modal in new-filters mode with a readable label for the changed filter.
     * The metadata is built from the current request id and the stored filter, not the changed
     * one.
     */
    override fun onFilterChanged(searchFilter: SearchJobFilter, filterOptions: FilterChangeSource?) {
        onSearchSubmitted()
        router.showSavedLanesModal(
            SaveLaneMode.SAVE_LANE_NEW_FILTERS,
            searchFilter,
            FilterLabels.describeSearchJobFilter(searchFilter, presenter.getContext()),
            SearchFilterMapper.toSearchFilterMetadata(searchUuidManager.requestId, searchFilterManager.getFilter())
        )
    }

    /**
     * The saved search is wrapped in a card and shown. Selecting that card later runs
     * onSavedSearchCardSelected, which starts job search with the saved filters.
     */
    override fun onSavedSearchSelected(savedSearch: SavedSearch) {
        onSearchSubmitted()
        val card = savedSearch.toSavedSearchCard()
        router.showSavedSearch(card)
    }

    override fun onSavedSearchCardSelected(savedSearchCard: SavedSearchCard) {
        onFilterSelected(savedSearchCard.savedSearch.savedSearchData.filters())
    }

    override fun onSearchRemoved() {
        router.hideSavedSearch()
    }

    override fun onSearchEditedListener() {
        router.showSavedLanes()
    }

    /**
     * The modal always closes; saved lanes are shown again only when the lane was saved.
     */
    override fun onSaveStateChanged(saved: Boolean) {
        router.hideSavedLanesModal()

        if (saved) {
            router.showSavedLanes()
        }
    }

    override fun trackJobDetailsOpened(
        jobDetailsContext: JobDetails2,
        pageContext: PageContextV2,
        bookingChannel: BookingChannel
    ) {
        // Opens job details with the context, page and booking channel given by the caller.
        router.showJobDetails(jobDetailsContext, pageContext, bookingChannel)
    }

    /**
     * Header card metadata, when present, replaces the stored metadata before the event is
     * tracked. Only a search action that carries a filter leads anywhere, through
     * onFilterSelected; any other action type, or a null action, is only tracked.
     */
    override fun onActionClicked(action: HeaderCardAction?, metadata: HeaderCardMetadata?) {
        metadata?.homeFeedMetadata?.let {
            homeFeedMetadataManager.setMetadata(it)
        }
        presidioAnalytics.trackCustom("d09bf89a-c2f9", HomeMetadataMapper.INSTANCE.toHomeMetadata(metadata?.homeFeedMetadata))
        when (action?.type) {
            HeaderCardActionUnionType.SEARCH_ACTION -> {
                action?.searchAction?.filter?.apply {
                    onFilterSelected(this)
                }
            }
            else -> {}
        }
    }

    /**
     * Impressions and dismissals of header cards only send analytics with their metadata and
     * change no state here.
     */
    override fun onImpression(metadata: HeaderCardMetadata?) {
        presidioAnalytics.trackCustom("e18e0750-1640", HomeMetadataMapper.INSTANCE.toHomeMetadata(metadata?.homeFeedMetadata))
    }

    override fun onDismissed(metadata: HeaderCardMetadata?) {
        presidioAnalytics.trackCustom("65e5f254-1835", HomeMetadataMapper.INSTANCE.toHomeMetadata(metadata?.homeFeedMetadata))
    }

    override fun onPrimaryActionButtonClicks(action: ActionableBannerCardAction) {
        // Without a deeplink URL the click does nothing, not even the analytics event. Otherwise
        // the link opens and an event with the home page context follows.
        val actionLink = action.deeplinkAction?.deeplinkURL() ?: return
        router.openUrl(actionLink)
        val event = InsuranceExpirationBannerMetadata(
            pageContext = PageContextV2.HOME,
        )
        presidioAnalytics.trackCustom("6ca9f440-316b", event)
    }

    override fun onDismissButtonClicks(action: ActionableBannerCardAction) {
        // Dismissing the banner needs no handling here
    }

    /**
     * Trailer pool education finished: the feed reloads from the start, the education screen
     * closes, and a success snackbar shows the resolved string.
     */
    override fun onDismiss() {
        loadFeed(null, false)
        router.hideTrailerPoolEducation()
        baseSnackbarManager.showSuccess(
            "2484f8ba-2403-4ae9-954d-b12690fdd44f",
            StringResolver.getDynamicString(
                presenter.getContext(),
                null,
                R.string.uf_email_sent
            )
        )
    }

    override fun onClose() {
        router.hideTrailerPoolEducation()
    }

    /**
     * Shows job details. The router's relay replays an earlier screen's state, so it is skipped;
     * the workflow completes with the state that the push sets, and fails if that stream ends
     * without one.
     */
    override fun openWaypointDetails(
        jobDetailsContext: JobDetails2,
        value: String?,
    ): Workflow2<WorkflowContext, WaypointDetailsScope2> {
        // replay(1).autoConnect(0) subscribes at once, before showJobDetails runs. A state emitted
        // during the push is therefore buffered rather than missed when the workflow subscribes
        // later, and skip(1) drops the replayed earlier value.
        val next = router.observeJobDetailsState().skip(1).replay(1).autoConnect(0)
        router.showJobDetails(jobDetailsContext, PageContextV2.HOME, BookingChannel.DEEPLINK)
        return Workflow2.create(
            next
                .compose(Transformers.filterAndGet())
                .map { actionableItem: WaypointDetailsScope2 ->
                    Workflow2.Step.from(actionableItem)
                }
                .firstOrError(),
        )
    }

    override fun onStyledInfoCardImpressions(
        card: StyledInfoCard,
        includesHeader: Boolean
    ) {
        // Impressions of styled info cards are not tracked here
    }

    override fun openTrailerPool(trailerPoolType: TrailerPoolType): Workflow2<WorkflowContext, TrailerPoolDetailsScope> {
        router.showTrailerPoolEducation(trailerPoolType)
        // The education screen is shown first. The workflow keeps only present router values and
        // resolves with the first one, and the router stream is subscribed only when the workflow
        // runs.
        return Workflow2.create(
            router.observeTrailerPoolRouter()
                .compose(Transformers.filterAndGet())
                .map { actionableItem: TrailerPoolDetailsScope ->
                    Workflow2.Step.from(actionableItem)
                }
                .firstOrError()
        )
    }

    override fun getTrailerPools(): Workflow2<WorkflowContext, TrailerPoolScope> {
        // This interactor is itself the trailer pool scope, so the step resolves at once with no
        // screen change.
        return Workflow2.create(Single.just(Workflow2.Step.from(this)))
    }

    override fun getSavedLanes(): Workflow2<WorkflowContext, SavedLaneScope> {
        // Same pattern as the trailer pool: saved lanes are shown, then the first present
        // saved-lanes router value becomes the step.
        router.showSavedLanes()
        return Workflow2.create(
            router.observeSavedLanesRouter()
                .compose(Transformers.filterAndGet())
                .map { actionableItem: SavedLaneScope ->
                    Workflow2.Step.from(actionableItem)
                }
                .firstOrError()
        )
    }

    /**
     * Starts job search the same way as a filter selection, but with attachJobSearchWithSearchMenu. It resolves at
     * once with no scope.
     */
    open fun openJobSearch(searchJobFilter: SearchJobFilter): Workflow2<WorkflowContext, Any> {
        onSearchSubmitted()
        searchFilterSubject.accept(searchJobFilter)

        val searchFilterStream = searchFilterSubject.hide()
        router.attachJobSearchWithSearchMenu(searchFilterStream)

        return Workflow2.fromOptional(Single.just(Optional.absent()))
    }

    override fun openSimilarProductsFor(
        product: Product,
        productUUID: String?,
        productSource: String?,
    ): Workflow2<WorkflowContext, ProductDetailsFactory> {
        // Create JobDetails
        val jobDetailsContext = JobDetails2.create(UUID.wrapFrom(product.productUUID))
            .setProduct(product)
            .setDetailsType(DetailsType.OFFER)
            .setPageOpenSource(JobDetails2.PageOpenSource.DEEPLINK)
            .build()

        // Show job details page
        router.showJobDetails(jobDetailsContext, PageContextV2.HOME, BookingChannel.DEEPLINK)

        // The dedicated lane event is only sent for lane offers. The caller's productUUID and
        // productSource strings are sent as the bid and lane status fields.
        if (product.productMetadata.isLaneOfferMetadata) {
            // The product's own UUID is unwrapped to a raw string for the event.
            presidioAnalytics.trackCustom(
                "ca847a53-8c3e",
                DedicatedLaneMetadata(
                    productUUID = product.productUUID.get(),
                    bidUUID = productUUID,
                    dedicatedLaneStatus = productSource
                )
            )
        }

        // Resolves with the first present job details router value, which the push above should
        // produce.
        return Workflow2.create(
            router.observeJobDetailsRouter()
                .compose(Transformers.filterAndGet())
                .map { actionableItem: ProductDetailsFactory ->
                    Workflow2.Step.from(actionableItem)
                }
                .firstOrError()
        )
    }

    override fun openSimilarProducts(
        context: GetSimilarProductsFeedContext?,
        productUUID: UUID,
        detailsType: DetailsType
    ): Workflow2<WorkflowContext, SimilarProductsFeed> {
        // Show the similar products feed
        router.showSimilarProducts(context, productUUID, detailsType)

        val productName = context?.name ?: ""

        // The event carries the UUID passed in, unwrapped to a string. The context may be null and
        // is handed to the router as it is.
        presidioAnalytics.trackCustom(
            "fbf6e2dd-d958",
            SimilarProductsPageMetadata(similarProductUUID = productUUID.get())
        )

        return Workflow2.create(
            router.observeSimilarProductsRouter()
                .compose(Transformers.filterAndGet())
                .map { actionableItem: SimilarProductsFeed ->
                    Workflow2.Step.from(actionableItem)
                }
                .firstOrError()
        )
    }

    override fun onSearchSaved() {
        // Saving a search from similar products closes that screen.
        router.hideSimilarProducts()
    }

    override fun onRouterAttached(childRouter: Router<*>) {
        this.router.detachChildRouter(childRouter)
    }

    override fun onRouterDetached(childRouter: Router<*>) {
        this.router.attachChildRouter(childRouter)
    }

    override fun onCardClicked(feedMetadata: FeedMetadata?) {
        // Card clicks and product card section clicks only store the card's home feed metadata.
        saveHomeFeedMetadata(feedMetadata)
    }

    override fun onButtonProductCardSectionClicked(feedMetadata: FeedMetadata?) {
        saveHomeFeedMetadata(feedMetadata)
    }

    override fun onReset() {
        // Do nothing
    }

    /** A product was booked or decided on while Home shows: the feed loads again from the start, as on a pull. */
    fun reloadFeed() {
        loadFeed(null, true)
    }

    private fun saveHomeFeedMetadata(feedMetadata: FeedMetadata?) {
        // Null feed metadata, or feed metadata without home feed metadata, leaves the manager's
        // stored value unchanged.
        feedMetadata?.homeFeedMetadata?.let { homeFeedMetadata ->
            homeFeedMetadataManager.setMetadata(homeFeedMetadata)
        }
    }

    /**
     * Every call site shown passes null, so each load asks for the start of the feed.
     * isLoadingMore goes straight to setLoading, and the initial loading view shows on every load
     * until the first successful render sets feedLoaded.
     */
    private fun loadFeed(continuationToken: String?, isLoadingMore: Boolean) {
        this.continuationToken = continuationToken
        presenter.setLoading(isLoadingMore)
        if (!feedLoaded) {
            presenter.showInitialLoading()
        }

        // The response is handled on the main thread. setLoading(false) runs for every successful
        // emission, including an ApiResult that holds an error. The subscriber then renders when
        // data() is non-null and otherwise shows the feed error.
        jobFeedClient.getHomeFeed(
            GetHomeFeedReq(
                continuousToken = this.continuationToken
            )
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { presenter.setLoading(false) }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ feedResponse ->
                feedResponse.data()?.let { renderFeedCards(it) }
                    ?: showFeedError(feedResponse)
            })
    }

    /**
     * State is updated before rendering: feedLoaded, continuationToken and homeFeedMetadata come
     * from the response. Each card goes through FeedCardMapper and then the plugin point, and
     * cards with no plugin are dropped. Each plugin can yield several grid items, which flatten
     * joins in order. For example, three cards whose plugins give 2, 0 and 1 items render 3 items.
     */
    private fun renderFeedCards(res: GetHomeFeedRes) {
        presidioAnalytics.trackCustom("bfc254cf-2e8d")
        feedLoaded = true
        continuationToken = res.continuousToken
        homeFeedMetadata = res.homeFeedMetadata
        val newCards = res.feedCards
        newCards?.mapNotNull { feedCard ->
            feedPluginPoint.createPlugin(
                FeedCardMapper.toCard(feedCard, null)
            )
        }
            ?.let {
                // The pool is emptied right before the new items are handed over. A response with
                // no card list skips this and leaves the current items shown.
                sharedRecycledViewPool.clear()
                presenter.renderItems(it.flatten())
            }
    }

    private fun showFeedError(result: ApiResult<GetHomeFeedRes, GetHomeFeedErrors>) {
        // The failure is always tracked. The full-screen error state, which is told whether this
        // was a network error, shows only before the first successful load.
        presidioAnalytics.trackCustom("2935708d-cbaf")
        if (!feedLoaded) {
            presenter.showErrorState(
                ErrorStateFactory.createErrorState(
                    result.isNetworkError,
                    presidioAnalytics,
                    presenter.getContext(),
                    PageContextV2.HOME
                )
            )
        }
    }

    /**
     * Builds a card around the saved search; onSavedSearchCardSelected reads only its savedSearch
     * back.
     */
    private fun SavedSearch.toSavedSearchCard(): SavedSearchCard = SavedSearchCard(
        "",
        "",
        "",
        false,
        this,
        0,
    )
}
