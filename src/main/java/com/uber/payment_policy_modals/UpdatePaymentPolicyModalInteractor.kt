/*
 * Shows a payment-policy modal on a Compose root and reacts to what the user does with it. On
 * activation it clears any modal in the shared state, then collects UI events: dismissal and
 * handled button taps clear the modal, and links go to the listener. Separately, each carrier from
 * the driver state stream triggers a fetch of its payment-policy update. A simple-modal answer is
 * written into the same state flow the UI renders. Both subscriptions end with the interactor,
 * through its coroutine scope and AutoDispose.
 */
package com.uber.payment_policy_modals

import com.uber.autodispose.AutoDispose
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.edge.services.freight.carrier.CarrierEarningsClient
import com.uber.model.core.generated.freight.ufc.presentation.GetPaymentPolicyUpdateReq
import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateModalButtonAction
import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateModalButtonActionUnionType
import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateModalUnionType
import com.uber.rib.core.RibDispatchers
import com.uber.rib.core.coroutineScope
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import realtime.CarrierEarningsData
import driver.state.DriverStateStreams

internal open class UpdatePaymentPolicyModalInteractor(
  presenter: com.uber.rib.core.compose.root.ComposeRootHost,
  private val composePresenter: com.uber.rib.core.compose.ComposePresenter<UpdatePaymentPolicyModalState, ModalEvent>,
  private val carrierEarningsClient: CarrierEarningsClient<CarrierEarningsData>,
  private val listener: PolicyModalListener,
  private val signedInDataStream: DriverStateStreams,
  private val presidioAnalytics: AnalyticsTracker,
) : Interactor<com.uber.rib.core.compose.root.ComposeRootHost, UpdatePaymentPolicyModalRouter>(presenter) {

  /**
   * The presenter's own state flow, which the UI is built from; a null modal is the state in which
   * nothing is shown.
   */
  private val eventStream: MutableStateFlow<UpdatePaymentPolicyModalState> = composePresenter.state()

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    // Hand the compose content to the root presenter.
    presenter.show(composePresenter.ui())
    // Clears any modal already held in the state before the fetch below answers.
    eventStream.update { state -> state.copy(paymentPolicyUpdateModal = null) }
    composePresenter.eventStream().events().mapLatest {
      when (it) {
        ModalEvent.Dismiss -> eventStream.update { state -> state.copy(paymentPolicyUpdateModal = null) }
        is ModalEvent.ButtonClick -> {
          val action = it.action
          // A null action is ignored and leaves the modal open.
          if (action != null) {
            handleButtonAction(action)
            // The modal closes only after the action has been handed on.
            eventStream.update { it.copy(paymentPolicyUpdateModal = null) }
          }
        }
        is ModalEvent.Link -> {
          val url = it.url
          // Links never close the modal, and a null URL is dropped.
          if (url != null) {
            listener.onSecondaryAction(url)
          }
        }
      }
    }.flowOn(RibDispatchers.Main).launchIn(coroutineScope)

    signedInDataStream.carrier.map {
      it.uuid
    }.switchMapSingle {
      carrierEarningsClient.getPaymentPolicyUpdate(GetPaymentPolicyUpdateReq(UUID.wrap(it)))
    }.`as`(AutoDispose.autoDisposable(this))
      .subscribe {
        it.data()?.modal?.apply {
          // Only the simple-modal type is shown; any other type, or a null simple modal, leaves
          // the state unchanged.
          when (type) {
            PaymentPolicyUpdateModalUnionType.PAYMENT_POLICY_UPDATE_SIMPLE_MODAL -> {
              paymentPolicyUpdateSimpleModal?.let { modal ->
                presidioAnalytics.trackCustom("e770a81c-a26d")

                eventStream.update { state ->
                  state.copy(paymentPolicyUpdateModal = modal)
                }
              }
            }
            else -> {}
          }
        }
      }

    presidioAnalytics.trackCustom("9d59d790-44fc")
  }

  private fun handleButtonAction(action: PaymentPolicyUpdateModalButtonAction) {
    // Only the payout-speed action sends the listener to the payout-speeds deep link; other types
    // do nothing here, yet the caller still closes the modal.
    when (action.type) {
      PaymentPolicyUpdateModalButtonActionUnionType.PAYOUT_SPEED_OPTION_CHANGE_ACTION -> {
        presidioAnalytics.trackCustom("26661a8a-ba03")

        listener.onPrimaryAction("uberfreight://payoutspeeds")
      }
      else -> {}
    }
  }

  companion object
}
