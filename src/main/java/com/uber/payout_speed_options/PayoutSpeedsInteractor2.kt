/*
 * Drives the payout speed screen. When it becomes active it shows the Compose UI, asks the data
 * source to load speeds, and merges the data source's list, fetch-state and button streams into
 * one shared state flow. UI actions are routed to selection, submit, reload, deeplink and listener
 * calls. The submit result stream either dismisses the screen or restores the button and shows a
 * failure snackbar. Every state write is a compare-and-set retry loop, because collectors on the
 * IO dispatcher and on the main scope can update the same flow.
 */
package com.uber.payout_speed_options

import com.uber.model.core.analytics.generated.platform.analytics.freight.PageContextV2
import com.uber.model.core.analytics.generated.platform.analytics.freight.PaymentPolicyMetadata
import com.uber.rib.core.RibDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import com.uber.rib.core.Interactor
import com.uber.rib.core.coroutineScope
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.zalrilix.presidio.freight.R

open class PayoutSpeedsInteractor2(
  presenter: com.uber.rib.core.compose.root.ComposeRootHost,
  private val composePresenter: com.uber.rib.core.compose.ComposePresenter<PayoutSpeedsState, PayoutSpeedsAction>,
  private val payoutSpeedsDataSource: PayoutSpeedsInteractor,
  private val payoutSpeedsListener: PayoutSpeedsListener,
  private val presidioAnalytics: AnalyticsTracker,
  private val pageContextV2: PageContextV2,
) : Interactor<com.uber.rib.core.compose.root.ComposeRootHost, PayoutSpeedsRouter>(presenter) {

  /**
   * Shared with the presenter, which renders it. Each writer copies only its own fields, so
   * changes made by other streams are kept.
   */
  private val stateManager: MutableStateFlow<PayoutSpeedsState> = composePresenter.state()

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    presenter.show(composePresenter.ui())
    payoutSpeedsDataSource.loadPayoutSpeed(coroutineScope)
    observeDataFetchState()
    observeListItems()
    observeCtaButton()
    observeActions()
    observeSubmitResult()

    // Page-view analytics event, tagged with the page context passed in.
    presidioAnalytics.trackCustom(
      "590b631c-17b8",
      PaymentPolicyMetadata(
        pageContext = pageContextV2,
      ),
    )
  }

  private fun observeCtaButton() {
    // flowOn moves the onEach state update above it onto the IO dispatcher, while the collection
    // itself runs in the interactor's coroutine scope.
    payoutSpeedsDataSource
      .getCtaButtonStream()
      .onEach { ctaButtonViewModel ->
        // Retry until the state is swapped without a concurrent change in between.
        do {
          val state = stateManager.value
        } while (!stateManager.compareAndSet(state, state.copy(ctaButtonViewModel = ctaButtonViewModel)))
      }
      .flowOn(RibDispatchers.IO)
      .launchIn(coroutineScope)
  }

  private fun observeListItems() {
    payoutSpeedsDataSource
      .getViewModelStream()
      .onEach { listItemViewModel ->
        do {
          val state = stateManager.value
        } while (!stateManager.compareAndSet(state, state.copy(listItemViewModel = listItemViewModel)))
      }
      .flowOn(RibDispatchers.IO)
      .launchIn(coroutineScope)
  }

  private fun observeDataFetchState() {
    payoutSpeedsDataSource
      .getPayoutSpeedStateStream()
      .onEach { dataFetchState ->
        do {
          val state = stateManager.value
        } while (!stateManager.compareAndSet(state, state.copy(dataFetchState = dataFetchState)))
      }
      .flowOn(RibDispatchers.IO)
      .launchIn(coroutineScope)
  }

  /**
   * Maps the submit outcome. True records success and closes the screen through the listener.
   * False records failure, re-enables the button, stops its progress and shows the failure
   * snackbar. Any other value is ignored.
   */
  private fun observeSubmitResult() {
    payoutSpeedsDataSource
      .getProgressStream()
      .onEach { submitResult ->
        when (submitResult) {
          true -> {
            presidioAnalytics.trackCustom(
              "601d3646-fee5",
              PaymentPolicyMetadata(
                payoutSpeedID = payoutSpeedsDataSource.selectedPaymentPolicyId,
              ),
            )
            payoutSpeedsListener.onDismiss()
          }

          false -> {
            presidioAnalytics.trackCustom(
              "d782e895-5ad7",
              PaymentPolicyMetadata(
                payoutSpeedID = payoutSpeedsDataSource.selectedPaymentPolicyId,
              ),
            )
            // Reverses the flags onSubmitClicked set, so the user can submit again.
            do {
              val state = stateManager.value
            } while (
              !stateManager.compareAndSet(
                state,
                state.copy(
                  ctaButtonViewModel = state.ctaButtonViewModel.copy(isEnable = true, isProgressEnable = false),
                  snackbarViewModel = SnackbarViewModel(
                    message = R.string.payout_speed_update_speed_failed,
                  ),
                ),
              )
            )
          }

          else -> {}
        }
      }
      // Collected on the interactor's main scope: the listener closes this screen (view work).
      .launchIn(coroutineScope)
  }

  /**
   * RefreshActionClick reloads data through onDismiss, while NavigationClick records an event and
   * calls the listener's onRefresh.
   */
  private fun observeActions() {
    composePresenter
      .eventStream()
      .events()
      .onEach { action ->
        when (action) {
          is PayoutSpeedsAction.SpeedSelected -> selectSpeed(action.optionId)
          is PayoutSpeedsAction.RefreshActionClick -> onDismiss()
          is PayoutSpeedsAction.NavigationClick -> {
            presidioAnalytics.trackCustom("aa0d4390-8e7c")
            payoutSpeedsListener.onRefresh()
          }

          is PayoutSpeedsAction.UrlClick -> {
            presidioAnalytics.trackCustom("b66e4458-521f")
            // A null URL still records the event but opens nothing.
            action.url?.let {
              router.openDeeplink(it)
            }
          }

          is PayoutSpeedsAction.CtaButtonClick -> onSubmitClicked()
          is PayoutSpeedsAction.ContentCardClick -> {
            // Content card clicks are ignored here.
          }
        }
      }
      // Collected on the interactor's main scope: the router and the listener touch views.
      .launchIn(coroutineScope)
  }

  /**
   * Records an event and reloads speeds from the data source; it does not close the screen.
   */
  private fun onDismiss() {
    presidioAnalytics.trackCustom("ec639088-d4a9")
    payoutSpeedsDataSource.loadPayoutSpeed(coroutineScope)
  }

  /**
   * Passes the choice to the data source, then marks it selected, clears any snackbar and enables
   * submit only when it differs from the current policy. For example, with current "a", picking
   * "b" enables the button and picking "a" again disables it.
   */
  private fun selectSpeed(optionId: String?) {
    presidioAnalytics.trackCustom(
      "af5271cd-9405",
      PaymentPolicyMetadata(
        payoutSpeedID = optionId,
      ),
    )
    payoutSpeedsDataSource.selectPaymentPolicy(optionId)
    do {
      val state = stateManager.value
    } while (
      !stateManager.compareAndSet(
        state,
        state.copy(
          listItemViewModel = state.listItemViewModel.copy(selectedPaymentPolicyID = optionId),
          ctaButtonViewModel = state.ctaButtonViewModel.copy(
            isEnable = !(payoutSpeedsDataSource.currentPaymentPolicyId == optionId),
          ),
          snackbarViewModel = null,
        ),
      )
    )
  }

  /**
   * Disables the button and shows progress before starting the update. The update's result comes
   * back through observeSubmitResult, whose false branch undoes these flags.
   */
  private fun onSubmitClicked() {
    presidioAnalytics.trackCustom("015467c4-1b01")
    do {
      val state = stateManager.value
    } while (
      !stateManager.compareAndSet(
        state,
        state.copy(ctaButtonViewModel = state.ctaButtonViewModel.copy(isEnable = false, isProgressEnable = true)),
      )
    )
    payoutSpeedsDataSource.updatePayoutSpeed(coroutineScope)
  }

  companion object
}
