/*
 * Sole state of the modal UI: the simple modal to display, or null while none is shown.
 */
package com.uber.payment_policy_modals

import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateSimpleModal

internal data class UpdatePaymentPolicyModalState(
  val paymentPolicyUpdateModal: PaymentPolicyUpdateSimpleModal?,
) {

  companion object {
    fun empty(): UpdatePaymentPolicyModalState =
      UpdatePaymentPolicyModalState(paymentPolicyUpdateModal = null)
  }
}
