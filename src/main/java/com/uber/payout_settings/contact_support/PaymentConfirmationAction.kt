/*
 * Defines the events the payment confirmation modal sends upward: a dismissal, or a button tap
 * carrying an optional action.
 */
package com.uber.payout_settings.contact_support

import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModalButtonAction

sealed class PaymentConfirmationAction {
    data object PaymentConfirmationDismiss : PaymentConfirmationAction()
    class ButtonAction(
        val action : PaymentConfirmationModalButtonAction?
    ) :PaymentConfirmationAction()
}
