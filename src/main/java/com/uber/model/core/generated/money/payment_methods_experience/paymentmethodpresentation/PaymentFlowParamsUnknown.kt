/*
 * Models the payment flow variant that carries no data: builder, stub and constructor all yield an
 * equal empty value, because the only field is transient and defaults to null.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentFlowParamsUnknown_GsonTypeAdapter::class)
@Suppress("DefaultLocale")
data class PaymentFlowParamsUnknown (
    @Suppress("unused")
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {
    class Builder
         {
        fun build(): PaymentFlowParamsUnknown = PaymentFlowParamsUnknown()
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @Suppress("unused")
        @JvmStatic
        fun stub() = PaymentFlowParamsUnknown()
    }

}
