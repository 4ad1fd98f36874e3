/*
 * Holds one nullable string, paymentUseCaseKey, as the flow context that
 * GetPaymentFlowStepPresentationRequest carries. Values are made through Builder, copied back with
 * toBuilder(), or filled by stub() through RandomUtil.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentFlowContext_GsonTypeAdapter::class)
data class PaymentFlowContext(
    @get:JvmName("paymentUseCaseKey") val paymentUseCaseKey: String? = null
) {
    open class Builder(
        private var paymentUseCaseKey: String? = null
    ) {
        open fun paymentUseCaseKey(paymentUseCaseKey: String?) = apply { this.paymentUseCaseKey = paymentUseCaseKey }
        open fun build() = PaymentFlowContext(
            paymentUseCaseKey = paymentUseCaseKey
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * builderWithDefaults() begins from this result, so its key is whatever this RandomUtil
         * call returned rather than null.
         */
        @JvmStatic
        fun stub() = PaymentFlowContext(
            paymentUseCaseKey = RandomUtil.nullableRandomString()
        )
    }

    fun toBuilder() = Builder(
        paymentUseCaseKey = paymentUseCaseKey
    )

}
