/*
 * Drives the payout history screen. On activation it sets the title and adapter, loads the first
 * page, and wires the presenter's retry, refresh and load-more streams. Each load takes the
 * carrier UUID from the driver state stream, asks the earnings client for ten entries starting at
 * nextPageToken, and renders the returned cards into the shared GridAdapter through the plugin
 * point. nextPageToken and loadingIndicator are the state shared between loads: rendering updates
 * them, and the paging streams read them. Card plugins call back into this class, which forwards
 * settlement taps and deeplink banner actions to the router.
 */
package com.uber.payout_history

import realtime.ApiResult
import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetPayoutHistoryErrors
import com.uber.model.core.generated.edge.services.freight.carrier.GetPayoutHistoryReq
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.GetPayoutHistoryRes
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight_ui.error_state.ErrorStateCardBinder
import com.zalrilix.freight_ui.loading_indicator.LoadingIndicatorBinder
import driver.state.DriverStateStreams
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import com.zalrilix.presidio.freight.R
import ui.grid.GridAdapter
import realtime.CarrierEarningsData

class PayoutHistoryInteractor(
        private val presenter: PayoutHistoryPresenter,
        private val recyclerAdapter: GridAdapter,
        private val signedInDataStream: DriverStateStreams,
        private val presidioAnalytics: AnalyticsTracker,
        private val payoutHistoryCardPluginPoint: PayoutHistoryPlugins,
        private val carrierEarningsClient: CarrierEarningsClient<CarrierEarningsData>,
        private val accountUUID: UUID
    )
    : Interactor<PayoutHistoryInteractor.PayoutHistoryPresenter, PayoutHistoryRouter>(presenter),
        BannerCardPlugin.BannerCardActionListener,
        PayoutHistoryCardPlugin.PayoutHistoryCardListener,
        AvailableBalanceCardPlugin.AvailableBalanceListener,
        ViewPayoutsButtonPlugin.ViewPayoutsListener {

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        presidioAnalytics.trackCustom("812534dd-8bc8")

        presenter.setTitle(R.string.payout_history_title)

        presenter.setAdapter(recyclerAdapter)

        // A retry tap pops this screen rather than reloading it.
        presenter.retryClicks().observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe{ router.popScreen() }

        // Refresh passes true to onResponse, which makes renderPayoutHistory clear the adapter and
        // presenter cards before adding the new first page.
        presenter.refreshEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    // Reset before the request so the refresh fetches from the start instead of
                    // continuing after the last loaded page.
                    nextPageToken = null
                    loadPayoutHistory(loadMore = false)
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { onResponse(true, it) }

        presenter.loadMoreEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // Drops load-more events while no token is stored, which is the case after the
                    // last page or before any page has arrived.
                    nextPageToken != null
                }
                .switchMap {
                    // switchMap abandons a page request still in flight when another load-more
                    // event arrives.
                    loadPayoutHistory(loadMore = true)
                }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { onResponse(false, it) }

        // The initial load passes false, so its cards are appended to whatever the adapter already
        // holds.
        loadPayoutHistory(loadMore = false)
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { onResponse(false, it) }

    }

    override fun willResignActive() {
        super.willResignActive()
    }

    override fun onSettlementClicked(settlementUUID: UUID) {
        router.showSettlementDetails(settlementUUID)
    }

    /**
     * Only deeplink actions do anything; a missing deeplinkAction or URL, and every other action
     * type, is ignored.
     */
    override fun onActionClicked(action: ActionableBannerCardAction) {
        when (action.type) {
            ActionableBannerCardActionUnionType.DEEPLINK_ACTION -> {
                action.deeplinkAction?.deeplinkURL()?.let {
                    router.openDeeplink(it)
                }
            }
            else -> {}
        }
    }

    override fun onEndImageClicked(action: ActionableBannerCardAction) {
        // end image does not have a click behavior.
    }

    private var loadingIndicator: LoadingIndicatorBinder? = null
    private var nextPageToken: String? = null

    /**
     * nextPageToken is read inside switchMapSingle, so each request uses the token current when
     * the carrier emits, not when this method is called. A new carrier emission cancels the
     * pending request and fetches again.
     */
    private fun loadPayoutHistory(loadMore: Boolean): Observable<ApiResult<GetPayoutHistoryRes, GetPayoutHistoryErrors>> {
        return signedInDataStream
                .carrier
                .map { carrier -> carrier.uuid }
                .switchMapSingle {
                    carrierEarningsClient.getPayoutHistory(
                            GetPayoutHistoryReq(UUID.wrap(it),
                                    accountUUID, nextPageToken,
                                    10))
                }
                .doOnSubscribe { if (!loadMore) presenter.setLoading(true) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { if (!loadMore) presenter.setLoading(false) }
    }

    /**
     * Here the flag only decides whether existing rows are cleared first: refresh passes true,
     * while paging and the initial load pass false.
     */
    private fun renderPayoutHistory(res: GetPayoutHistoryRes, loadMore: Boolean) {
        // Stored first so that the check at the end uses this response to decide whether another
        // page exists.
        nextPageToken = res.continuousToken

        // Removing the old indicator before appending keeps it from ending up between two pages.
        loadingIndicator?.let { oldIndicator ->
            recyclerAdapter.removeItem(oldIndicator)
            loadingIndicator = null
        }

        if (loadMore) {
            recyclerAdapter.clear()
            presenter.clearCards()
        }

        // A null card list adds nothing, and a card whose plugin result is null is skipped.
        res.cards?.forEach { card ->
            payoutHistoryCardPluginPoint.createPlugin(card)?.let {
                recyclerAdapter.addAll(it)
            }
        }

        if (nextPageToken != null) {
            loadingIndicator = LoadingIndicatorBinder()
            loadingIndicator?.setState(1)
            recyclerAdapter.addItem(loadingIndicator)
        }
    }

    /**
     * Replaces all rows, including pages already loaded, with a single error card.
     */
    private fun showError() {
        recyclerAdapter.clear()
        recyclerAdapter.addItem(
                ErrorStateCardBinder(
                        R.drawable.ub_ic_circle_exclamation_point,
                        R.string.error_getting_payout_history
                )
        )
    }

    //================================= Response Helpers =========================================
    private fun onResponse(
            loadMore: Boolean,
            r: ApiResult<GetPayoutHistoryRes, GetPayoutHistoryErrors>
    ) {
        // Any result without a response body shows the error card, whatever the error.
        r.response?.let {
            renderPayoutHistory(it, loadMore)
        } ?: showError()
    }

    //==================================== PRESENTER =====================================
    interface PayoutHistoryPresenter {
        fun retryClicks(): Observable<Unit>
        fun setLoading(loading: Boolean)
        fun setAdapter(adapter: GridAdapter)
        fun setTitle(titleRes: Int)
        fun clearCards()
        fun refreshEvents(): Observable<Unit>
        fun loadMoreEvents(): Observable<Unit>
    }

    companion object
}
