/*
 * Holds the modal the UI should show. Null means nothing is shown, and the initial state is null.
 */
package com.uber.payout_settings.contact_support

import com.uber.model.core.generated.freight.ufc.presentation.PaymentConfirmationModal

data class PaymentConfirmationState(val paymentConfirmationModal : PaymentConfirmationModal?) {
    companion object {
        fun initial(): PaymentConfirmationState = PaymentConfirmationState(paymentConfirmationModal = null)
    }
}
