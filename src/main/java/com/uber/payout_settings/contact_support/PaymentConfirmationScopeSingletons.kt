/*
 * Holds the composable content lambda that renders the payment confirmation UI from a state and an
 * event stream.
 */
package com.uber.payout_settings.contact_support

import androidx.compose.runtime.Composable
import com.uber.rib.core.compose.EventStream

internal object PaymentConfirmationScopeSingletons {
  val content: @Composable (PaymentConfirmationState, EventStream<PaymentConfirmationAction>) -> Unit =
      { state, eventStream ->
        PaymentConfirmationUI(state, eventStream)
      }
}
