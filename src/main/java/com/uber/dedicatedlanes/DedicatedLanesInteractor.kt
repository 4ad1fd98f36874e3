package com.uber.dedicatedlanes

import badges.FindTabBadgeHandler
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
import com.zalrilix.analytics.core.PresidioAnalytics
import com.zalrilix.freight_ui.confirmation_modal.ConfirmationModalView
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorModel
import com.zalrilix.freight_ui.loading_indicator.LoadingPlaceholderModel
import com.zalrilix.rx2.java.ClickThrottler
import experiments.AppLaunchExperiments
import feed.FeedAdapter
import feedcard.FeedCardViewModels
import findtab.FindTabPluginFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import modals.ModalManager
import network.ClientData
import network.Response
import plugins.FeedCardPluginPoint
import com.zalrilix.presidio.freight.R
import search.SearchFilterMetadataFactory
import search.SortManager
import tabs.TabHandler
import textitem.TextItemModel
import upsellcard.UpsellCardPluginFactory

class DedicatedLanesInteractor(
    presenter: DedicatedLanesPresenter,
    private val dedicatedLanesEdgeClient: DedicatedLanesEdgeClient<ClientData>,
    private val pluginPoint: FeedCardPluginPoint,
    private val presidioAnalytics: PresidioAnalytics,
    private val dedicatedLanesAdapter: FeedAdapter,
    private var searchJobFilter: SearchJobFilter,
    private val tabHandler: TabHandler,
    private val modalManager: ModalManager,
    private val findTabBadgeHandler: FindTabBadgeHandler,
    private val appLaunchExperiments: AppLaunchExperiments,
    private val sortManager: SortManager
) : com.uber.rib.core.c_2<DedicatedLanesPresenter, DedicatedLanesRouter>(presenter), UpsellCardPluginFactory.Listener,
    FindTabPluginFactory.Listener, DedicatedIxteRenInteractor.Listener, StyledInfoCardPluginFactory.Listener {

    private val loadingIndicatorView = presenter.loadingIndicator()
    private val loadingIndicatorModel = LoadingIndicatorModel()

    var confirmationModal: ConfirmationModalView? = null
        private set

    private var pageOffset = 0
    private val pageContext = PageContextV2.SEARCH

    override fun a(savedState: Bundle?) {
        super.a(savedState)
        d_5.setAdapter(dedicatedLanesAdapter)
        presidioAnalytics.trackEvent(
            "81e6c7c8-013f",
            DedicatedLaneMetadata(
                null, null, null, null, pageContext,
                SearchFilterMetadataFactory.create(null, searchJobFilter)
            )
        )
        // When the experiment is enabled, no title is set and nothing loads here; the feed stays
        // empty until a filter change or a refresh triggers a fetch.
        if (!appLaunchExperiments.isEnabled()) {
            d_5.setTitle(R.string.title_dedicated_lane)
            loadInitialPage()
        }

        d_5.toolbarNavigationClicks().observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                o().d()
            }

        // A new filter from the tab restarts the feed from the first page
        tabHandler.filterChanges()
            .doOnNext {
                // The placeholder stays visible until a first-page result clears the adapter or a
                // first-page error replaces it.
                resetAndShowLoading()
                // The filter must be stored before the switchMap runs, because fetchSearchLaneFeed
                // builds its request from this field rather than from the emitted value.
                searchJobFilter = it
                pageOffset = 0
            }
            .switchMapSingle { fetchSearchLaneFeed(pageOffset = pageOffset) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                // This also stops a refresh spinner that may still be showing when the filter
                // changes mid-refresh.
                d_5.setRefreshing(false)
                handleSearchResult(it)
            }

        d_5.learnMoreClicks().observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presidioAnalytics.trackEvent("d7cb11e6-9f32")
                confirmationModal?.show()
            }

        d_5.learnMoreIconClicks().observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presidioAnalytics.trackEvent("a2816ba0-bb10")
                confirmationModal?.show()
            }

        Observable.merge(d_5.modalConfirmClicks(), d_5.modalDismissClicks())
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                confirmationModal?.hide()
            }

        d_5.refreshes()
            .doOnNext {
                d_5.setRefreshing(true)
                pageOffset = 0
            }
            .switchMapSingle { fetchSearchLaneFeed(pageOffset = pageOffset) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                d_5.setRefreshing(false)
                handleSearchResult(it)
            }

        d_5.loadMoreRequests()
            .compose(ClickThrottler.Companion.throttle())
            .flatMapSingle {
                // The indicator is switched to state 1 before the request and back to state 2 once
                // a page has been added.
                loadingIndicatorModel.setState(1)
                fetchSearchLaneFeed(pageOffset = pageOffset)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                handleSearchResult(it)
            }

        d_5.feedScrolls().observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presidioAnalytics.trackEvent("8297f3f2-e9de")
            }
    }

    private fun resetAndShowLoading() {
        dedicatedLanesAdapter.clear()
        dedicatedLanesAdapter.addItem(LoadingPlaceholderModel())
    }

    private fun loadInitialPage() {
        resetAndShowLoading()
        pageOffset = 0
        // The view indicator is placed after the placeholder and removed before the result is
        // handled. At offset 0 the adapter is cleared anyway.
        dedicatedLanesAdapter.addItem(loadingIndicatorView)
        fetchSearchLaneFeed(pageOffset = pageOffset)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(this)
            .subscribe {
                presidioAnalytics.trackEvent(
                    "e45cd520-4f95",
                    DedicatedLaneMetadata(
                        null, null, null, null, pageContext,
                        SearchFilterMetadataFactory.create(
                            null,
                            searchJobFilter
                        ), it.data()?.resultCount() ?: -1
                    )
                )
                dedicatedLanesAdapter.removeItem(loadingIndicatorView)
                handleSearchResult(it)
            }
    }

    private fun fetchSearchLaneFeed(pageOffset: Int): Single<Response<GetSearchLaneFeedRes, GetSearchLaneFeedErrors>> {
        return dedicatedLanesEdgeClient.getSearchLaneFeed(
            GetSearchLaneFeedReq(
                searchJobFilter,
                10,
                pageOffset,
                sortManager.currentSortType()
            )
        )
    }

    private fun handleSearchResult(
        r: Response<GetSearchLaneFeedRes, GetSearchLaneFeedErrors>
    ) {
        r.data()?.let {
            presidioAnalytics.trackEvent("86585481-89da")
            // pageOffset is shared by the filter, refresh and load-more streams. At 0 the response
            // replaces the list; otherwise it is appended.
            if (pageOffset == 0) {
                dedicatedLanesAdapter.clear()
                if (!appLaunchExperiments.isEnabled()) {
                    showHeader(it.header())
                }
                // The tab's result count is only updated from first-page responses.
                it.resultCount()?.let { resultCount ->
                    tabHandler.setResultCount(resultCount)
                }
            } else {
                // The loading indicator is taken off the end before new cards are appended and
                // re-added afterwards, so it always stays the last item.
                dedicatedLanesAdapter.removeItem(loadingIndicatorModel)
            }

            val models = ArrayList<FeedAdapter.Item>()

            for (card in it.cards()) {
                FeedCardViewModels.createViewModel(card, null).apply {
                    // Cards for which the plugin point returns null add no items.
                    pluginPoint.createItems(this)?.let { model -> models.addAll(model) }
                }
            }

            dedicatedLanesAdapter.addItems(models)
            // With no nextOffset this falls back to 0. The next load-more then fetches the first
            // page and replaces the list instead of appending.
            pageOffset = it.nextOffset() ?: 0
            loadingIndicatorModel.setState(2)
            dedicatedLanesAdapter.addItem(loadingIndicatorModel)
        } ?: handleSearchError(r)
    }

    private fun handleSearchError(
        r: Response<GetSearchLaneFeedRes, GetSearchLaneFeedErrors>
    ) {
        presidioAnalytics.trackEvent("57ecf32d-9aae")
        // Only the first page replaces the list with an error view
        when {
            (r.isServerError() || r.isNetworkError()) && pageOffset == 0 -> {
                dedicatedLanesAdapter.clear()
                d_5.createErrorView(
                    r.isNetworkError(),
                    presidioAnalytics,
                    pageContext
                ).let {
                    dedicatedLanesAdapter.addItem(it)
                }
            }
        }
    }

    private fun showHeader(header: DedicatedLanesHeader) {
        dedicatedLanesAdapter.addItem(TextItemModel(header.markdownSubtitle().get()))
        header.learnMoreAction()?.let { learnMoreAction ->
            learnMoreAction.learnMoreText()?.let { text ->
                showLearnMore(text, learnMoreAction)
            }
        }
    }

    private fun showLearnMore(text: String, action: DedicatedLanesLearnMoreAction) {
        val pillButton = d_5.createLearnMorePill(text, action.icon())
        // The modal is only created when the action carries one. Until then, learn-more clicks
        // only log an event, because show() is skipped on null.
        action.learnMoreModal()?.let {
            confirmationModal = d_5.createConfirmationModal(it)
        }
        dedicatedLanesAdapter.addItem(pillButton)
    }

    override fun an_() {
        super.an_()
    }

    override fun attachChildRouter(childRouter: Router<*>) {
        o().attachChild(childRouter)
    }

    override fun detachChildRouter(childRouter: Router<*>) {
        o().detachChild(childRouter)
    }

    override fun onUpsellCardClicked(upsellCard: UpsellCardV2) {
        upsellCard.upsellCardAction()?.let {
            it.lanesSearchEducationAction()?.learnMoreModalV2()?.let { elreVoModal ->
                val modals = listOf(elreVoModal)
                val context = o().t().context
                modalManager.showModals(modals, context, this)
            }
        }
    }

    override fun updateFindTabBadge() {
        findTabBadgeHandler.updateBadge()
    }

    override fun onStyledInfoCardImpressions(card: StyledInfoCard, onlyWhenNotHidden: Boolean) {
        // The flag only selects which impression event is sent.
        if (onlyWhenNotHidden) {
            presidioAnalytics.trackEvent("46321d56-6a92")
        } else {
            presidioAnalytics.trackEvent("b367bba2-a0f4")
        }
    }

    override fun logDedicatedLaneEvent(analyticId: String, dedicatedLaneMetadata: DedicatedLaneMetadata) {
        // The metadata is rebuilt with the current filter, so an event reflects the filter active
        // when it fires. The page-context slot is left null here.
        presidioAnalytics.trackEvent(
            analyticId, DedicatedLaneMetadata(
                null,
                dedicatedLaneMetadata.productUUID(),
                dedicatedLaneMetadata.dedicatedLaneStatus(),
                dedicatedLaneMetadata.pageSeenOn(),
                null,
                SearchFilterMetadataFactory.create(null, searchJobFilter),
                null,
                dedicatedLaneMetadata.rankIndex(),
                rankingAnalytics = dedicatedLaneMetadata.rankingAnalytics(),
                waypointDropTypes = dedicatedLaneMetadata.waypointDropTypes()
            )
        )
    }

}
