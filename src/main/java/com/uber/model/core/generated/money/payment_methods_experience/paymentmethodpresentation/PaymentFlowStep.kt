/*
 * Wraps an optional PaymentFlowStepData payload in an immutable value, with Builder for
 * step-by-step construction and toBuilder for copying an existing step into a mutable Builder to
 * change it.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentFlowStep_GsonTypeAdapter::class)
@Suppress("DefaultLocale")
data class PaymentFlowStep (

     @get:JvmName("data") val  data: PaymentFlowStepData? = null
) {

    class Builder(
        private var data: PaymentFlowStepData? = null
    ) {
        fun data(data: PaymentFlowStepData?) = this.apply {
            this.data = data
        }
        fun build(): PaymentFlowStep = PaymentFlowStep(
            data = data)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub data rather than empty fields, so build() without any setter
         * calls returns a randomized step.
         */
        @JvmStatic fun builderWithDefaults() = PaymentFlowStep.stub().toBuilder()

        @Suppress("unused")
        @JvmStatic
        fun stub() = PaymentFlowStep(
            data = RandomUtil.nullableOf { PaymentFlowStepData.stub() })
    }

    fun toBuilder() = Builder(
        data = data)

}
