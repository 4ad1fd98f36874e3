/*
 * Wraps one optional AddPaymentFlowStepParams. The Builder carries that value in and out of the
 * class, so toBuilder() followed by build() gives back an equal instance.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(AddPaymentFlowParams_GsonTypeAdapter::class)
data class AddPaymentFlowParams(
    @get:JvmName("addPaymentFlowStepParams")
    val addPaymentFlowStepParams: AddPaymentFlowStepParams? = null
) {

    /**
     * Returns a Builder preset with this instance's value, so a caller can replace the one field
     * and build a new object while the original stays unchanged.
     */
    fun toBuilder() = Builder(
        addPaymentFlowStepParams = addPaymentFlowStepParams
    )

    class Builder(
        private var addPaymentFlowStepParams: AddPaymentFlowStepParams? = null
    ) {
        fun addPaymentFlowStepParams(addPaymentFlowStepParams: AddPaymentFlowStepParams?) = apply { this.addPaymentFlowStepParams = addPaymentFlowStepParams }
        fun build(): AddPaymentFlowParams = AddPaymentFlowParams(
            addPaymentFlowStepParams = addPaymentFlowStepParams
        )
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        /**
         * builder() starts with null, but this starts from whatever value stub() produced.
         */
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic fun stub() = AddPaymentFlowParams(
            addPaymentFlowStepParams = RandomUtil.nullableOf { AddPaymentFlowStepParams.stub() })
    }
}
