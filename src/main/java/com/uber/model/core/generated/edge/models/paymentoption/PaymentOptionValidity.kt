/*
 * Wraps one optional flag on whether the option can be used at checkout, with the same builder and
 * stub pattern as the other models here.
 */
package com.uber.model.core.generated.edge.models.paymentoption

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentOptionValidity_GsonTypeAdapter::class)
data class PaymentOptionValidity(
    val isValidForCheckout: Boolean? = null
) {
    fun toBuilder() = Builder(isValidForCheckout)
    class Builder(
        private var isValidForCheckout: Boolean? = null
    ) {
        fun isValidForCheckout(isValidForCheckout: Boolean?) = apply { this.isValidForCheckout = isValidForCheckout }
        fun build() = PaymentOptionValidity(isValidForCheckout)
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @Suppress("unused")
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = PaymentOptionValidity(
            isValidForCheckout = RandomUtil.nullableRandomBoolean()
        )
    }
}
