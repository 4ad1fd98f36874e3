package com.uber.model.core.generated.money.paymentsdf

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class PaymentSDFCompleteWithLatestResult {
    companion object {
        @JvmStatic
        fun stub(): PaymentSDFCompleteWithLatestResult = PaymentSDFCompleteWithLatestResult()
    }
}
