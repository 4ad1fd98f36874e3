/*
 * Wraps one required Double amount in an immutable, Gson-serialized data class;
 * SupportWorkflowCurrencyInputComponent uses it for its default value. Its Builder's build()
 * throws NullPointerException with "amount is null!" when amount was never set. stub() picks a
 * random amount.
 */
package com.uber.model.core.generated.rtapi.services.support

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SupportWorkflowCurrencyInputComponentValue_GsonTypeAdapter::class)
data class SupportWorkflowCurrencyInputComponentValue(
    @get:JvmName("amount") val amount: Double
) {
    fun toBuilder() = Builder(
        amount = amount
    )
    class Builder(
        private var amount: Double? = null
    ) {
        fun amount(amount: Double) = apply { this.amount = amount }
        fun build(): SupportWorkflowCurrencyInputComponentValue =
            SupportWorkflowCurrencyInputComponentValue(
                amount = amount ?: throw NullPointerException("amount is null!")
            )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() =
            SupportWorkflowCurrencyInputComponentValue(
                amount = RandomUtil.randomDouble()
            )
    }
}
