package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

/**
 * Part of a model that no code in this app reads, so it carries no fields; Gson fills it
 * reflectively and skips the server's keys.
 */
open class PaymentFlowStepViewData {
    companion object {
        @JvmStatic
        fun stub(): PaymentFlowStepViewData = PaymentFlowStepViewData()
    }
}
