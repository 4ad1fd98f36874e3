package com.uber.model.core.generated.money.shared.wallet.presentation

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class PaymentProfileLifecycleRecoveryActionEditBankCardForm {
    companion object {
        @JvmStatic
        fun stub(): PaymentProfileLifecycleRecoveryActionEditBankCardForm = PaymentProfileLifecycleRecoveryActionEditBankCardForm()
    }
}
