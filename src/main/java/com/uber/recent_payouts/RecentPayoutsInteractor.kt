/*
 * Runs a recent-payouts screen. On activation it sets the title and adapter, listens for refresh
 * and retry events, and fetches payouts for the current carrier. Each fetched card is turned into
 * grid items by the plugin point; a response with no value shows a single error card instead.
 * Card, button, banner and payout-speed callbacks forward to the router, and closing payout speeds
 * runs the fetch again.
 */
package com.uber.recent_payouts

import com.uber.autodispose.AutoDispose
import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.edge.services.freight.carrier.GetRecentPayoutsReq
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardAction
import com.uber.model.core.generated.freight.ufc.presentation.ActionableBannerCardActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.GetRecentPayoutsRes
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroupAction
import com.uber.model.core.generated.freight.ufc.presentation.HorizontalButtonGroupActionUnionType
import com.uber.payout_history.AvailableBalanceCardPlugin
import com.uber.payout_history.BannerCardPlugin
import com.uber.payout_history.PayoutHistoryCardPlugin
import com.uber.payout_history.PayoutHistoryPlugins
import com.uber.payout_history.ViewPayoutsButtonPlugin
import com.uber.payout_speed_options.PayoutSpeedsListener
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.zalrilix.analytics.core.AnalyticsTracker
import com.zalrilix.freight.payment_status.education.PaymentEducationInteractor
import com.zalrilix.freight_ui.error_state.ErrorStateCardBinder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import realtime.CarrierEarningsData
import ui.grid.GridAdapter
import com.zalrilix.presidio.freight.R
import driver.state.DriverStateStreams

class RecentPayoutsInteractor(
  private val presenter: Presenter,
  private val signedInDataStream: DriverStateStreams,
  private val recyclerAdapter: GridAdapter,
  private val presidioAnalytics: AnalyticsTracker,
  private val payoutHistoryCardPluginPoint: PayoutHistoryPlugins,
  private val carrierEarningsClient: CarrierEarningsClient<CarrierEarningsData>,
  private val accountUUID: UUID
) : Interactor<RecentPayoutsInteractor.Presenter, RecentPayoutsRouter>(presenter), 
  BannerCardPlugin.BannerCardActionListener,
  PayoutHistoryCardPlugin.PayoutHistoryCardListener,
  AvailableBalanceCardPlugin.AvailableBalanceListener, 
  ViewPayoutsButtonPlugin.ViewPayoutsListener,
  PayoutSpeedsListener,
  PaymentEducationInteractor.PaymentEducationListener {

  /**
   * Holds the current fetch subscription so each new load can cancel the previous one before it
   * starts.
   */
  private var payoutsDisposable: Disposable? = null

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    presidioAnalytics.trackCustom("7eb7c392-5929")

    presenter.setTitle(R.string.balance_title)
    presenter.setAdapter(recyclerAdapter)

    // A refresh event pops the router instead of reloading; only retry events run the fetch again.
    presenter.refreshEvents.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe {
      router.pop()
    }

    presenter.retryEvents.observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(this)).subscribe {
      this.loadPayouts()
    }

    this.loadPayouts()
  }

  private fun loadPayouts() {
    // Disposing first means a retry or a payout-speed dismissal never leaves two fetches filling
    // the adapter at once.
    payoutsDisposable?.dispose()
    // Each carrier emission is mapped to its uuid, and switchMapSingle drops any request still in
    // flight when a newer carrier arrives. Loading turns on at subscribe and off on every result,
    // before the main-thread subscriber picks cards or the error state.
    payoutsDisposable = this.signedInDataStream.carrier.map { carrier -> carrier.uuid }
            .switchMapSingle { uuid ->
                this.carrierEarningsClient.getRecentPayouts(
                        GetRecentPayoutsReq(UUID.wrap(uuid), this.accountUUID)
                )
            }.doOnSubscribe { this.presenter.setLoading(true) }.observeOn(
                    AndroidSchedulers.mainThread()
            ).doOnNext { this.presenter.setLoading(false) }.`as`(AutoDispose.autoDisposable(this))
            .subscribe {
                // When the response carries no value, the error card is shown in place of payouts.
                val response = it.value()
                if (response != null) {
                    this.showPayouts(response)
                } else {
                    this.showErrorState()
                }

            }
  }

  private fun showErrorState() {
    // Clearing first makes the error card replace any earlier cards rather than sit below them.
    recyclerAdapter.clear()
    recyclerAdapter.addItem(
      ErrorStateCardBinder(
        R.drawable.ub_ic_circle_exclamation_point,
        R.string.error_getting_recent_payouts
      )
    )
  }

  private fun showPayouts(response: GetRecentPayoutsRes) {
    recyclerAdapter.clear()
    // A null card list leaves the adapter empty. Cards for which createPlugin returns null are
    // skipped, and addAll lets one card add several items.
    response.cards?.forEach { card ->
      payoutHistoryCardPluginPoint.createPlugin(card)?.let { recyclerAdapter.addAll(it) }
    }
  }

  override fun dismiss() {
    router.dismissBottomSheet()
  }

  override fun onCardClicked() {
    router.showBottomSheet()
  }

  override fun onViewPayoutsClicked() {
    router.showPayoutHistory(accountUUID)
  }

  override fun onSettlementClicked(settlementUUID: UUID) {
    router.showSettlement(settlementUUID)
  }

  override fun onButtonActionClicked(action: HorizontalButtonGroupAction) {
    // Only the payout speed change action opens a screen; every other action type does nothing.
    when (action.type) {
      HorizontalButtonGroupActionUnionType.PAYOUT_SPEED_CHANGE_ACTION -> {
        router.showPayoutSpeeds(PageContextV2.RECENT_PAYOUTS)
      }
      else -> Unit
  }
  }

  override fun willResignActive() {
    super.willResignActive()
  }

  /**
   * Closes payout speeds without reloading, unlike onDismiss.
   */
  override fun onRefresh() {
    router.dismissPayoutSpeeds()
  }

  /**
   * Closes payout speeds and then reloads payouts, which disposes any fetch already running.
   */
  override fun onDismiss() {
    router.dismissPayoutSpeeds()
    loadPayouts()
  }

  override fun onActionClicked(action: ActionableBannerCardAction) {
    // Only a deeplink action with a non-null URL opens anything; other banner actions are ignored.
    if (action.type == ActionableBannerCardActionUnionType.DEEPLINK_ACTION) {
      action.deeplinkAction?.deeplinkURL()?.let { deeplinkURL ->
        router.openDeeplink(deeplinkURL)
      }
    }
  }

  override fun onEndImageClicked(action: ActionableBannerCardAction) {}

  /**
   * The view side of this screen: refreshEvents and retryEvents are subscribed to in
   * didBecomeActive, and setLoading is toggled around each fetch.
   */
  interface Presenter {
    fun setTitle(id: Int)
    fun setAdapter(adapter: GridAdapter)
    fun setLoading(loading: Boolean)
    val refreshEvents: Observable<Unit>
    val retryEvents: Observable<Unit>
  }

  companion object
}
