/*
 * Wraps one nullable PaymentFlowStep as the response to a payment flow step presentation request,
 * which the Gson adapter named in its annotation serializes. It follows the same Builder,
 * toBuilder() and stub() pattern as the request type.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPaymentFlowStepPresentationResponse_GsonTypeAdapter::class)
data class GetPaymentFlowStepPresentationResponse(
    @get:JvmName("paymentFlowStep") val paymentFlowStep: PaymentFlowStep? = null
) {
    open class Builder(
        private var paymentFlowStep: PaymentFlowStep? = null
    ) {
        open fun paymentFlowStep(paymentFlowStep: PaymentFlowStep?) = apply { this.paymentFlowStep = paymentFlowStep }
        open fun build() = GetPaymentFlowStepPresentationResponse(
            paymentFlowStep = paymentFlowStep
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * builder() leaves paymentFlowStep null, but this keeps whatever stub() put there until
         * the setter replaces it.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetPaymentFlowStepPresentationResponse(
            paymentFlowStep = RandomUtil.nullableOf(PaymentFlowStep.Companion::stub)
        )
    }

    fun toBuilder() = Builder(
        paymentFlowStep = paymentFlowStep
    )

}
