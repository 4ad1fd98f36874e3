package com.uber.payout_settings.contact_support

import androidx.compose.runtime.Composable

/**
 * One shared empty lambda, reused on every render of the modal.
 */
internal object PaymentConfirmationUISingletons {
  // Empty content slot for the modal sheet
  val content: @Composable () -> Unit = {}
}
