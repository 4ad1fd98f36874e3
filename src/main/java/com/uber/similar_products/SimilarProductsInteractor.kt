/*
 * Loads and shows a feed of products similar to one product, and lets the user save a search from
 * cards in that feed. On activation it logs a page event, requests the first page and subscribes
 * to the view's refresh, retry and empty-state click streams. Each response is turned into grid
 * items through the card plugin point. The continuation token and the loaded flag are shared by
 * the request, render and failure paths. Card callbacks log impressions or create a saved search,
 * whose result appears in a snackbar. Every subscription observes on the main thread and is
 * disposed with this interactor's scope.
 */
package com.uber.similar_products

import realtime.ApiResult
import realtime.CarrierEarningsData
import android.content.Context
import divider.DividerItemBinder
import com.uber.autodispose.AutoDispose
import com.uber.feedcard_factories.legacy_feedcard_model.EmptyStateCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.EndOfFeedCardPluginFactory
import com.uber.feedcard_factories.legacy_feedcard_model.StyledInfoCardPluginFactory
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.SimilarProductsPageMetadata
import com.uber.model.core.generated.edge.services.freight.carrier.CreateSavedSearchReq
import com.uber.model.core.generated.edge.services.freight.carrier.GetSimilarProductsFeedErrors
import com.uber.model.core.generated.edge.services.freight.carrier.JobFeedEdgeClient
import com.uber.model.core.generated.freight.ufc.presentation.EmptyStateCard
import com.uber.model.core.generated.freight.ufc.presentation.EndOfFeedCard
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedReq
import com.uber.model.core.generated.freight.ufc.presentation.GetSimilarProductsFeedRes
import com.uber.model.core.generated.freight.ufc.presentation.SavedLanesCardAction
import com.uber.model.core.generated.freight.ufc.presentation.SavedSearchData
import com.uber.model.core.generated.freight.ufc.presentation.SearchJobFilter
import com.uber.model.core.generated.freight.ufc.presentation.SourceLocationFilterUnionType
import com.uber.model.core.generated.freight.ufc.presentation.StyledInfoCard
import com.uber.model.core.generated.freight.ufc.presentation.UpsellCardAction
import com.uber.model.core.generated.types.common.ui.PlatformIcon
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon
import com.uber.rib.core.Router
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.saved_lanes_modal.SavedLanesModalInteractor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.error_state.ErrorStateFactory
import com.zalrilix.freight_ui.error_state.ErrorStateViewBinder
import com.zalrilix.ui.core.snackbar.SnackbarType
import freight.deeplink.SimilarProductsFeed
import app.feed.card.FeedCardMapper
import ui.grid.GridAdapter
import icons.IconRenderer
import icons.Palette
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import monitoring.ErrorCode
import app.router.plugin.ScopedPluginWrapper
import app.productcard.ProductCardItem
import com.zalrilix.presidio.freight.R
import app.freight.filter.LoadingStateListener
import app.freight.filter.SavedSearchRepository
import app.freight.filter.SearchFilterMapper
import app.snackbar2.SnackbarManager

/**
 * Interactor for the similar products feed.
 */
open class SimilarProductsInteractor(
    private val presenter: SimilarProductsInteractor.SimilarProductsView,
    private val listener: SimilarProductsInteractor.SimilarProductsListener,
    private val jobFeedClient: JobFeedEdgeClient<CarrierEarningsData>,
    private val savedLaneNetworkManager: SavedSearchRepository,
    private val snackBarManager: SnackbarManager,
    private val feedPluginPoint: SimilarProductsCardPlugins,
    private val dependencies: SimilarProductsDependencies,
    private val presidioAnalytics: AnalyticsTracker
) : Interactor<SimilarProductsInteractor.SimilarProductsView, GetSimilarProductsRouter>(presenter),
    ProductCardItem.ProductCardListener,
    LoadingStateListener,
    SimilarProductsFeed,
    ScopedPluginWrapper.RouterListener,
    EmptyStateCardPluginFactory.Listener,
    EndOfFeedCardPluginFactory.Listener,
    StyledInfoCardPluginFactory.Listener,
    SavedLanesModalInteractor.SavedLanesModalListener {

    /**
     * Built once at construction. type is null when the dependencies carry no feed
     * context.
     */
    private val pageMetadata = SimilarProductsPageMetadata(
        pageContext = PageContextV2.SIMILAR_PRODUCTS,
        similarProductUUID = dependencies.productUUID.get(),
        type = dependencies.context?.name
    )

    /**
     * Header item shown at the top of the feed, reused when the empty state appears.
     */
    private var headerViewModel: DividerItemBinder? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presidioAnalytics.trackCustom(
            "3dc22e82-4ecc",
            pageMetadata
        )
        // Refresh clicks do not refetch here; they are passed to the parent through onSearchSaved.
        presenter.refreshClicks.observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                listener.onSearchSaved()
            }

        // First page: no token, not a refresh and not appended, so the loading state shows until
        // the first response arrives.
        feedRequest()
        presenter.retryClicks
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // A retry restarts from the first page, because the token defaults to null, which
                // also clears any stored continuation token.
                feedRequest(isRefresh = true)
            }

        presenter.emptyStateClicks
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // Loads the next page only when the last response gave a continuation token. The
                // new items are appended and the header is left as it is.
                feedToken?.let { feedRequest(token = it, isAppend = true) }
            }
    }

    /**
     * Overload for empty-state cards. Each visibility change logs one of two events with the
     * shared page metadata.
     */
    override fun onEndOfFeedCardImpressions(card: EmptyStateCard, isVisible: Boolean) {
        if (isVisible) {
            presidioAnalytics.trackCustom(
                "c68043b7-75c2",
                pageMetadata
            )
        } else if (!isVisible) {
            presidioAnalytics.trackCustom(
                "0126ca66-1d42",
                pageMetadata
            )
        }
    }

    /**
     * Continuation token used for the next page. It is overwritten by every request and by every
     * rendered response, and null means no further page can be appended.
     */
    private var feedToken: String? = null
    /**
     * Set after the first rendered response and never reset. Once true, later requests skip the
     * loading state and failures skip the full-screen error.
     */
    private var feedLoaded = false

    private fun feedRequest(token: String? = null, isRefresh: Boolean = false, isAppend: Boolean = false) {
        // The token is stored before the call, so a request without a token drops any pending
        // continuation until a response supplies a new one.
        feedToken = token
        // Set refreshing to the correct value
        presenter.setRefreshing(isRefresh)

        if (!feedLoaded) {
            presenter.showLoading()
        }

        val req = GetSimilarProductsFeedReq(
            dependencies.toProduct(),
            dependencies.context,
            feedToken
        )
        // The refreshing indicator is cleared once the call emits, whether the result carries data
        // or an error.
        jobFeedClient.getSimilarProductsFeed(req)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { _ ->
                presenter.setRefreshing(false)
            }
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                val res = it.data()
                // A result with no data goes to the failure path, whether the cause is a network
                // error or a server error.
                if (res != null) {
                    renderFeed(res, isAppend)
                } else {
                    showFeedFailure(it)
                }
            }
    }

    /**
     * Shows the empty state together with the stored header item.
     */
    override fun emptyStateCardExistCallback(card: EmptyStateCard) {
        presenter.setEmptyStateVisible(true)
        presenter.setHeaderViewModel(headerViewModel)
    }

    override fun onExpandableCardClicked(cardIndex: Int) {
        presenter.expandCard(cardIndex)
    }

    /**
     * Example: an appended response with header H and three content cards, one of which has no
     * plugin. H is skipped, the remaining two cards are flattened and appended, and feedToken
     * takes the response's token. If that token is null, empty-state clicks stop loading pages.
     */
    private fun renderFeed(res: GetSimilarProductsFeedRes, isAppend: Boolean) {
        presidioAnalytics.trackCustom("d04a2b71-2cdc")

        feedLoaded = true

        presenter.setEmptyStateVisible(false)
        val header = res.headerCard()
        val content = res.content()
        feedToken = res.continuousToken()
        if (header != null) {
            // Header items are shown only on a fresh load. The first item is kept for the empty
            // state if it is a DividerItemBinder, and null is kept otherwise.
            feedPluginPoint.createPlugin(FeedCardMapper.toCard(header, null))?.let {
                if (!isAppend) {
                    headerViewModel = it.firstOrNull() as? DividerItemBinder
                    presenter.showItems(it)
                }
            }
        }

        // Cards for which the plugin point returns null are dropped. Each remaining card can add
        // several grid items.
        presenter.showItems(content.mapNotNull { feedCard ->
            feedPluginPoint.createPlugin(FeedCardMapper.toCard(feedCard, null))
        }.flatten(), isAppend)
    }

    /**
     * After the first successful render, failures are only tracked, so a failed appended page
     * leaves the items already shown in place.
     */
    private fun showFeedFailure(r: ApiResult<GetSimilarProductsFeedRes, GetSimilarProductsFeedErrors>) {
        presidioAnalytics.trackCustom("d9de0b14-0ed7")

        if (!feedLoaded) {
            // The first argument tells the factory whether the failure was a network error.
            val errorViewModel = ErrorStateFactory.createErrorState(r.networkError() != null,
                presidioAnalytics,
                presenter.getContext(),
                PageContextV2.UNKNOWN)
            presenter.showErrorState(errorViewModel)
        }
    }

    override fun onSaveStateChanged(isSaved: Boolean) {
        // The modal is detached whatever the new saved state is.
        router.detachSavedLanesModal()
    }

    private fun logSavedLanesEvent(eventUUID: String, searchJobFilter: SearchJobFilter) {
        // Metadata comes from the filter, with the page context replaced by this page's context.
        val metadata = SearchFilterMapper.toSearchFilterMetadata(searchJobFilter = searchJobFilter).copy(
            pageContext = PageContextV2.SIMILAR_PRODUCTS
        )
        presidioAnalytics.trackCustom(eventUUID, metadata)
    }

    private fun saveSearch(data: SavedLanesCardAction) {
        // An action without saved-search filters does nothing.
        val filter = data.savedSearchFilters ?: return
        val req = CreateSavedSearchReq(
            SavedSearchData(filter, false, "")
        )
        // For an unknown source location type, the request built above is dropped without being
        // sent.
        if (filter.sourceFilter.type == SourceLocationFilterUnionType.UNKNOWN) {
            // Unknown source location: log it and skip saving
            presidioAnalytics.trackCustom(
                "b9cd2bf4-1d08"
            )
            return
        }
        savedLaneNetworkManager.createSavedSearch(req, this)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe { r ->
                val res = r.data()
                if (res != null) {
                    // A missing icon falls back to a bookmark icon, and a missing message falls
                    // back to a default string.
                    val icon = res.messageIcon ?: StyledIcon(PlatformIcon.BOOKMARK)
                    val styledIcon = IconRenderer.toDrawable(
                        icon, presenter.getContext(), IconRenderer.Style.of(Palette.Color.TRANSPARENT, 0), ErrorCode.create("Saved Lanes Icon")
                    )
                    snackBarManager.show(
                        SnackbarManager.BaseSnackbarParams(
                            "success",
                            res.message ?: presenter.getContext().getString(R.string.saved_search_success_default_text),
                            1,
                            SnackbarType.CUSTOM,
                            styledIcon,
                            customBackgroundColor = R.attr.backgroundPositive
                        )
                    )
                    // The parent is told about the saved search only after a response that carries
                    // data.
                    listener.onSearchSaved()
                } else {
                    // A result without data shows a generic failure snackbar, and the listener is
                    // not called.
                    snackBarManager.showFailure("error", presenter.getContext().getString(R.string.error_saving_search))
                }
            }
    }

    override fun onEndOfFeedCardSaveLaneClick(action: SavedLanesCardAction) {
        // The click is logged only when filters exist. saveSearch checks them again before saving.
        action.savedSearchFilters.takeIf { it != null }?.apply {
            logSavedLanesEvent("b5218a24-497e", this)
        }
        saveSearch(action)
    }

    override fun onEndOfFeedCardImpressions(card: EndOfFeedCard, isVisible: Boolean) {
        if (isVisible) {
            presidioAnalytics.trackCustom(
                "0ab2fdbb-fa77",
                pageMetadata
            )
        } else if (!isVisible) {
            presidioAnalytics.trackCustom(
                "b7a072b6-fd1f",
                pageMetadata
            )
        }
    }

    override fun onStyledInfoCardImpressions(card: StyledInfoCard, isVisible: Boolean) {
        if (isVisible) {
            presidioAnalytics.trackCustom(
                "46321d56-6a92",
                pageMetadata
            )
        } else if (!isVisible) {
            presidioAnalytics.trackCustom(
                "b367bba2-a0f4",
                pageMetadata
            )
        }
    }

    override fun onEmptyStateCardActionClick(action: UpsellCardAction) {
        // Empty-state actions that carry no saved-lanes data are ignored and nothing is logged.
        val actionData = action.savedLanesCardAction ?: return
        actionData.savedSearchFilters.takeIf { it != null }?.apply {
            logSavedLanesEvent("b5dab4ee-b3f8", this)
        }
        saveSearch(actionData)
    }

    override fun onRouterAttached(childRouter: Router<*>) {
        router.detachChild(childRouter)
    }

    override fun onRouterDetached(childRouter: Router<*>) {
        router.attachChild(childRouter)
    }

    /**
     * Presenter interface implemented by this RIB's view.
     */
    interface SimilarProductsView {
        fun getContext(): Context
        fun showLoading()
        /**
         * Used for header items. The overload below also says whether the items are appended to
         * those already shown.
         */
        fun showItems(items: List<GridAdapter.GridItem<*>>)
        fun showItems(items: List<GridAdapter.GridItem<*>>, isAppend: Boolean)
        fun setHeaderViewModel(viewModel: DividerItemBinder?)
        fun showErrorState(viewModel: ErrorStateViewBinder)
        fun setRefreshing(isRefreshing: Boolean)
        fun expandCard(cardIndex: Int)
        val retryClicks: Observable<Unit>
        val refreshClicks: Observable<Unit>
        val emptyStateClicks: Observable<Unit>
        fun setEmptyStateVisible(show: Boolean)
    }

    /**
     * Listener for this RIB
     */
    interface SimilarProductsListener {
        fun onSearchSaved()
    }
}
