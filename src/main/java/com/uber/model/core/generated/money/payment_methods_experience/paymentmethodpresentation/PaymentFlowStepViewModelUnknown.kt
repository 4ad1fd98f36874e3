/*
 * Placeholder payload with no real data: the Builder and the companion's builder() and stub() all
 * return a default instance, so instances made through them compare equal.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentFlowStepViewModelUnknown_GsonTypeAdapter::class)
data class PaymentFlowStepViewModelUnknown(
    @Transient
    internal val syntheticFieldDoNotUse:Boolean? = null
    ) {

    open class Builder {

        open fun build(): PaymentFlowStepViewModelUnknown {
            // The Builder keeps no state, so build() can only return the default, with
            // syntheticFieldDoNotUse left null.
            return PaymentFlowStepViewModelUnknown()
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun stub(): PaymentFlowStepViewModelUnknown = PaymentFlowStepViewModelUnknown()
    }
}
