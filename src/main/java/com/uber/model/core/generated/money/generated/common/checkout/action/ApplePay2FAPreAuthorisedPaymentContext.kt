/*
 * Wraps one optional recurringPayment value in an immutable model that uses the same builder
 * pattern. toBuilder copies the value into a Builder, the chained setter replaces it, and build
 * returns a new instance.
 */
package com.uber.model.core.generated.money.generated.common.checkout.action

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ApplePay2FAPreAuthorisedPaymentContext_GsonTypeAdapter::class)
data class ApplePay2FAPreAuthorisedPaymentContext(
    @get:JvmName("recurringPayment") val recurringPayment: ApplePay2FARecurringPaymentData? = null
) {
    fun toBuilder() = Builder(
        recurringPayment = recurringPayment
    )

    class Builder(
        private var recurringPayment: ApplePay2FARecurringPaymentData? = null
    ) {
        fun recurringPayment(recurringPayment: ApplePay2FARecurringPaymentData?) = apply { this.recurringPayment = recurringPayment }
        fun build() = ApplePay2FAPreAuthorisedPaymentContext(
            recurringPayment = recurringPayment
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Fills recurringPayment through RandomUtil.nullableOf, using the stub of
         * ApplePay2FARecurringPaymentData as the nested value.
         */
        @JvmStatic
        fun stub() = ApplePay2FAPreAuthorisedPaymentContext(
            recurringPayment = RandomUtil.nullableOf { ApplePay2FARecurringPaymentData.stub() }
        )
    }
}
