/*
 * Models a result with no payload: its only field is a JVM-transient internal flag, and both the
 * Builder and stub() leave it at null.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AddBackingPaymentMethodStepResult_GsonTypeAdapter::class)
data class AddBackingPaymentMethodStepResult(
    @Transient
    internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder {
        /**
         * The Builder holds no state, so build() passes nothing and the flag keeps its default
         * null.
         */
        fun build(): AddBackingPaymentMethodStepResult = AddBackingPaymentMethodStepResult(
            
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = AddBackingPaymentMethodStepResult()
    }
}
