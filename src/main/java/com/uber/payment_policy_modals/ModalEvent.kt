/*
 * Events the modal UI sends back: a link tap with a URL, a button tap with an action, or
 * dismissal.
 */
package com.uber.payment_policy_modals

import com.uber.model.core.generated.freight.ufc.presentation.PaymentPolicyUpdateModalButtonAction

internal sealed class ModalEvent {
  class Link(val url: String?): ModalEvent()
  class ButtonClick(val action: PaymentPolicyUpdateModalButtonAction?) : ModalEvent()
  data object Dismiss : ModalEvent() {
    override fun toString(): String = "PaymentPolicyDismiss"
  }
}
