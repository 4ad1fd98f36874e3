/*
 * Shows a paged feed of dedicated-lane cards in a grid adapter, loading pages from the edge client
 * with the current search filter and sort type. The first page comes from the initial load, a new
 * filter from the tab stream, or a pull to refresh; later pages come from throttled refresh events
 * while hasMorePages holds. Every response goes through handleSearchResult, which reads the shared
 * pageOffset to decide between replacing the list and appending below it, then stores the next
 * offset. A first-page header can create the learn-more confirmation modal that pill and menu
 * clicks later show, and the class also serves plugin callbacks for router attachment, upsell
 * modals and analytics.
 */
package com.uber.dedicatedlanes

import app.lanes.SettingsListener
import com.uber.autodispose.autoDisposable
import com.uber.dedicatedlanecard.DedicatedIxteRenInteractor
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory
import com.uber.model.core.analytics.generated.platform.analytics.freight.DedicatedLaneMetadata
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.services.freight.carrier.DedicatedLanesEdgeClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchLaneFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetSearchLaneFeedReq
import com.uber.model.core.generated.freight.ufc.DedicatedLanesHeader
import com.uber.model.core.generated.freight.ufc.GetSearchLaneFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.DedicatedLanesLearnMoreAction
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCard
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardV2
import com.uber.rib.core.Router
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModal2
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder
import com.zalrilix.rx2.java.ClickThrottler
import app.freight.config.FeatureFlagReader
import ui.grid.GridAdapter
import app.router.plugin.ScopedPluginWrapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.confirmation.api.ConfirmationModalRunner
import realtime.CarrierEarningsData
import realtime.ApiResult
import feedcard.plugins2.FeedCardPluginProvider
import com.zalrilix.presidio.freight.R
import app.freight.filter.SearchFilterMapper
import app.feed.card.FeedCardMapper
import app.freight.filter.SortTypePreference
import app.streaming.SearchFilterStreams
import freight.text.MarkdownTextItem
import app.freight.feedcards.UpsellCardPlugin

class DedicatedLanesInteractor(
    presenter: DedicatedLanesPresenter,
    private val dedicatedLanesEdgeClient: DedicatedLanesEdgeClient<CarrierEarningsData>,
    private val pluginPoint: FeedCardPluginProvider,
    private val presidioAnalytics: AnalyticsTracker,
    private val dedicatedLanesAdapter: GridAdapter,
    private var searchJobFilter: SearchJobFilter,
    private val tabHandler: SearchFilterStreams,
    private val modalManager: ConfirmationModalRunner,
    private val findTabBadgeHandler: SettingsListener,
    private val appLaunchExperiments: FeatureFlagReader,
    private val sortManager: SortTypePreference
) : com.uber.rib.core.Interactor<DedicatedLanesPresenter, DedicatedLanesRouter>(presenter), UpsellCardPlugin.UpsellActionHandler,
    ScopedPluginWrapper.RouterListener, DedicatedIxteRenInteractor.Listener, StyledInfoCardPluginFactory.Listener {

    /**
     * Used only by loadInitialPage, separate from the pagination footer below.
     */
    private val loadingIndicatorView = presenter.loadingIndicatorBinder()
    /**
     * Footer for pagination: moved to the end of the list after each page, and given state 1 when
     * a further page is requested.
     */
    private val loadingIndicatorModel = LoadingIndicatorBinder()

    /**
     * Stays null until a first-page header carries a learn-more modal, so pill and menu clicks do
     * nothing before then.
     */
    var confirmationModal: ConfirmationModal2? = null
        private set

    /**
     * Offset for the next request; handleSearchResult treats 0 as a first page that replaces the
     * list.
     */
    private var pageOffset = 0
    /**
     * When false, refreshEvents are filtered out and no further page is fetched.
     */
    private var hasMorePages = true
    private val pageContext = PageContextV2.SEARCH

    override fun didBecomeActive(savedState: Bundle?) {
        super.didBecomeActive(savedState)
        presenter.setAdapter(dedicatedLanesAdapter)
        presidioAnalytics.trackCustom(
            "81e6c7c8-013f",
            DedicatedLaneMetadata(
                null, null, null, null, pageContext,
                SearchFilterMapper.toSearchFilterMetadata(null, searchJobFilter)
            )
        )
        // With the home feed flag on, no header title is set and no initial load runs; content
        // then arrives only through the filter stream or a refresh.
        if (!appLaunchExperiments.isHomeFeedEnabled()) {
            presenter.setHeaderTitle(R.string.title_dedicated_lane)
            loadInitialPage()
        }

        presenter.navigationClicks().observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                router.popScreen()
            }

        // A new filter from the tab restarts the feed from the first page
        tabHandler.filterStream()
            .doOnNext {
                // Runs before the filter is stored, and fetchSearchLaneFeed reads the
                // searchJobFilter field, so the request below already uses the new filter.
                resetAndShowLoading()
                searchJobFilter = it
                pageOffset = 0
            }
            .switchMapSingle { fetchSearchLaneFeed(pageOffset = pageOffset) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presenter.setRefreshing(false)
                // A first page, even when another first page (the initial load) landed meanwhile
                // and moved pageOffset on.
                pageOffset = 0
                handleSearchResult(it)
            }

        presenter.pillClicks().observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presidioAnalytics.trackCustom("d7cb11e6-9f32")
                confirmationModal?.show()
            }

        presenter.menuClicks().observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presidioAnalytics.trackCustom("a2816ba0-bb10")
                confirmationModal?.show()
            }

        Observable.merge(presenter.primaryClicks(), presenter.navigationEvents())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                confirmationModal?.dismiss()
            }

        // Same reset as the filter stream, but shows the refresh spinner instead of clearing the
        // list first.
        presenter.refreshClicks()
            .doOnNext {
                presenter.setRefreshing(true)
                pageOffset = 0
            }
            .switchMapSingle { fetchSearchLaneFeed(pageOffset = pageOffset) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presenter.setRefreshing(false)
                // Forced back to 0 because a load-more response landing during the refresh may
                // have advanced the offset.
                pageOffset = 0
                handleSearchResult(it)
            }

        // flatMapSingle keeps earlier load-more requests running instead of cancelling them, and
        // the throttler limits how often new ones start.
        presenter.refreshEvents()
            .compose(ClickThrottler.create())
            .filter { hasMorePages }
            .flatMapSingle {
                loadingIndicatorModel.setState(1)
                // Reads pageOffset when the event passes, for example 10 after a first page that
                // returned nextOffset 10.
                fetchSearchLaneFeed(pageOffset = pageOffset)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                handleSearchResult(it)
            }

        presenter.scrollEvents().observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presidioAnalytics.trackCustom("8297f3f2-e9de")
            }
    }

    private fun resetAndShowLoading() {
        dedicatedLanesAdapter.clear()
        dedicatedLanesAdapter.addItem(FullScreenLoadingIndicatorBinder())
    }

    private fun loadInitialPage() {
        resetAndShowLoading()
        pageOffset = 0
        // Added after the full-screen loader and removed again once the first response arrives.
        dedicatedLanesAdapter.addItem(loadingIndicatorView)
        fetchSearchLaneFeed(pageOffset = pageOffset)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                // resultCount falls back to -1 when the response carries no data.
                presidioAnalytics.trackCustom(
                    "e45cd520-4f95",
                    DedicatedLaneMetadata(
                        null, null, null, null, pageContext,
                        SearchFilterMapper.toSearchFilterMetadata(
                            null,
                            searchJobFilter
                        ), it.data()?.resultCount ?: -1
                    )
                )
                dedicatedLanesAdapter.removeItem(loadingIndicatorView)
                // Ensures handleSearchResult takes the first-page branch and clears the loaders.
                pageOffset = 0
                handleSearchResult(it)
            }
    }

    private fun fetchSearchLaneFeed(pageOffset: Int): Single<ApiResult<GetSearchLaneFeedRes, GetSearchLaneFeedErrors>> {
        // Each request combines the current filter, a fixed 10, the offset and the stored sort
        // type.
        return dedicatedLanesEdgeClient.getSearchLaneFeed(
            GetSearchLaneFeedReq(
                searchJobFilter,
                10,
                pageOffset,
                sortManager.getSearchSortType()
            )
        )
    }

    private fun handleSearchResult(
        r: ApiResult<GetSearchLaneFeedRes, GetSearchLaneFeedErrors>
    ) {
        r.data()?.let {
            presidioAnalytics.trackCustom("86585481-89da")
            // pageOffset still holds the offset that was requested, because it is only updated
            // further down.
            if (pageOffset == 0) {
                dedicatedLanesAdapter.clear()
                if (!appLaunchExperiments.isHomeFeedEnabled()) {
                    showHeader(it.header)
                }
                // A missing resultCount leaves the tab stream untouched.
                it.resultCount?.let { resultCount ->
                    tabHandler.emitIndex(resultCount)
                }
            } else {
                // Takes the footer out so it can be added again below the new cards.
                dedicatedLanesAdapter.removeItem(loadingIndicatorModel)
            }

            val models = ArrayList<GridAdapter.GridItem<*>>()

            for (card in it.cards) {
                FeedCardMapper.toCard(card, null).apply {
                    // Cards whose plugin returns null add nothing, and one card may add several
                    // grid items.
                    pluginPoint.createPlugin(this)?.let { model -> models.addAll(model) }
                }
            }

            dedicatedLanesAdapter.addAll(models)
            // With no nextOffset this falls back to 0, and load-more is skipped until a page that
            // carries a next offset arrives.
            hasMorePages = it.nextOffset != null
            // Example: nextOffset 20 gives hasMorePages true and offset 20; a null nextOffset
            // gives false and 0.
            pageOffset = it.nextOffset ?: 0
            loadingIndicatorModel.setState(2)
            // Keeps the footer as the last item in the list.
            dedicatedLanesAdapter.addItem(loadingIndicatorModel)
        } ?: handleSearchError(r)
    }

    private fun handleSearchError(
        r: ApiResult<GetSearchLaneFeedRes, GetSearchLaneFeedErrors>
    ) {
        // Tracked for every response without data, whichever page it was for.
        presidioAnalytics.trackCustom("57ecf32d-9aae")
        // Only the first page replaces the list with an error view
        when {
            (r.hasError() || r.isNetworkError) && pageOffset == 0 -> {
                dedicatedLanesAdapter.clear()
                presenter.createErrorStateItem(
                    r.isNetworkError,
                    presidioAnalytics,
                    pageContext
                ).let {
                    dedicatedLanesAdapter.addItem(it)
                }
            }
        }
    }

    private fun showHeader(header: DedicatedLanesHeader) {
        // The subtitle item always comes first, before any learn-more pill.
        dedicatedLanesAdapter.addItem(MarkdownTextItem(header.markdownSubtitle.get()))
        // The pill appears only when the action and its text are both present.
        header.learnMoreAction?.let { learnMoreAction ->
            learnMoreAction.learnMoreText?.let { text ->
                showLearnMore(text, learnMoreAction)
            }
        }
    }

    private fun showLearnMore(text: String, action: DedicatedLanesLearnMoreAction) {
        val pillButton = presenter.createPillButton(text, action.icon)
        // Without a modal the pill is still shown, but confirmationModal keeps its previous value.
        action.learnMoreModal?.let {
            confirmationModal = presenter.createConfirmationModal(it)
        }
        dedicatedLanesAdapter.addItem(pillButton)
    }

    override fun willResignActive() {
        super.willResignActive()
    }

    // ScopedPluginWrapper reports a card joining the list as onRouterDetached and one leaving it as onRouterAttached.
    override fun onRouterAttached(childRouter: Router<*>) {
        // Following the inverted reporting, a card leaving the list has its item router detached
        // here.
        router.detachItemRouter(childRouter)
    }

    override fun onRouterDetached(childRouter: Router<*>) {
        router.attachItemRouter(childRouter)
    }

    override fun handleUpsell(upsellCard: UpsellCardV2) {
        // A modal is shown only when the card has an action, a lanes search education action and a
        // learnMoreModalV2.
        upsellCard.upsellCardAction?.let {
            it.lanesSearchEducationAction?.learnMoreModalV2?.let { elreVoModal ->
                val modals = listOf(elreVoModal)
                // The modal is shown in the context of the router's view.
                val context = router.view.context
                modalManager.show(modals, context, this)
            }
        }
    }

    override fun onDetailsRequested() {
        // Passes the request straight on as a refresh of the tab badge listener.
        findTabBadgeHandler.onRefresh()
    }

    override fun onStyledInfoCardImpressions(card: StyledInfoCard, onlyWhenNotHidden: Boolean) {
        // Picks one of two analytics events, depending on the flag.
        if (onlyWhenNotHidden) {
            presidioAnalytics.trackCustom("46321d56-6a92")
        } else {
            presidioAnalytics.trackCustom("b367bba2-a0f4")
        }
    }

    override fun trackEvent(analyticId: String, dedicatedLaneMetadata: DedicatedLaneMetadata) {
        // Keeps product, lane status, page seen on, rank index, ranking analytics and waypoint
        // drop types from the caller's metadata. It replaces the filter metadata with the current
        // searchJobFilter and leaves the other positions null.
        presidioAnalytics.trackCustom(
            analyticId, DedicatedLaneMetadata(
                null,
                dedicatedLaneMetadata.productUUID(),
                dedicatedLaneMetadata.dedicatedLaneStatus(),
                dedicatedLaneMetadata.pageSeenOn(),
                null,
                SearchFilterMapper.toSearchFilterMetadata(null, searchJobFilter),
                null,
                dedicatedLaneMetadata.rankIndex(),
                rankingAnalytics = dedicatedLaneMetadata.rankingAnalytics(),
                waypointDropTypes = dedicatedLaneMetadata.waypointDropTypes()
            )
        )
    }

}
