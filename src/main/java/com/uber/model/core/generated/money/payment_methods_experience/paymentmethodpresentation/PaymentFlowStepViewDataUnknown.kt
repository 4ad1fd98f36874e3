/*
 * Placeholder payload with no real data: the Builder and the companion's builder() and stub() all
 * return a default instance, so instances made through them compare equal.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentFlowStepViewDataUnknown_GsonTypeAdapter::class)
data class PaymentFlowStepViewDataUnknown(
    @Transient
    internal val syntheticFieldDoNotUse:Boolean? = null
    ) {

    open class Builder {

        open fun build(): PaymentFlowStepViewDataUnknown {
            // The Builder keeps no state, so build() can only return the default, with
            // syntheticFieldDoNotUse left null.
            return PaymentFlowStepViewDataUnknown()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentFlowStepViewDataUnknown = PaymentFlowStepViewDataUnknown()
    }
}
