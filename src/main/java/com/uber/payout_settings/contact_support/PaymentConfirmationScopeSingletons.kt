package com.uber.payout_settings.contact_support

import androidx.compose.runtime.Composable
import com.uber.rib.core.compose.d_2

internal object PaymentConfirmationScopeSingletons {
  /**
   * Kept in an object so every render reuses one lambda instance.
   */
  val content: @Composable (PaymentConfirmationState, d_2<PaymentConfirmationAction>) -> Unit =
      { state, eventStream ->
        PaymentConfirmationUI(state, eventStream)
      }
}
