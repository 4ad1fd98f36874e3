/*
 * Drives the payment confirmation modal. On activation it writes the injected modal into the
 * presenter's state, then collects UI events on the IO dispatcher within the interactor's
 * coroutine scope. A button tap forwards its action, when present, to the listener and clears the
 * modal from state, so the UI stops drawing the sheet. A dismissal only notifies the listener. A
 * custom analytics event is tracked after the collector is launched.
 */
package com.uber.payout_settings.contact_support

import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModal
import com.uber.rib.core.coroutineScope
import com.uber.rib.core.RibDispatchers
import com.uber.rib.core.Interactor
import com.uber.rib.core.compose.ComposePresenter
import com.uber.rib.core.Bundle
import com.zalrilix.analytics.core.AnalyticsTracker
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet

open class PaymentConfirmationInteractor(
  presenter: ComposePresenter<PaymentConfirmationState, PaymentConfirmationAction>,
  private val paymentConfirmationModal: PaymentConfirmationModal,
  private val listener: PaymentConfirmationListener,
  private val presidioAnalytics: AnalyticsTracker
) :
  Interactor<ComposePresenter<PaymentConfirmationState, PaymentConfirmationAction>, PaymentConfirmationRouter>(presenter) {

  private val stateStream = presenter.state()

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    // copy changes only the modal field, so any other state the presenter holds is kept.
    stateStream.updateAndGet { it.copy(paymentConfirmationModal = paymentConfirmationModal) }

    presenter.eventStream().events()
      .onEach { action ->
        when (action) {
            is PaymentConfirmationAction.ButtonAction -> {
              action.action?.let{listener.onButtonAction(it)}
              // This runs even when the button has no action, so every tap removes the modal from
              // state.
              stateStream.updateAndGet { it.copy(paymentConfirmationModal = null) }

            }
            is PaymentConfirmationAction.PaymentConfirmationDismiss -> listener.onDismiss2()
        }
      }
      .flowOn(RibDispatchers.IO)
      .launchIn(coroutineScope)

    presidioAnalytics.trackCustom("bab900e6-e1f0")
  }

  companion object
}
