/*
 * Carries three optional strings describing a payment method: its type, its id and its token type.
 * Any of them may be null, including in instances from stub(), which fills them from
 * RandomUtil.nullableRandomString. toBuilder() and the Builder copy the three values in both
 * directions, so an edit goes to a new instance and the original stays unchanged.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentMethodInfo_GsonTypeAdapter::class)
data class PaymentMethodInfo
constructor (

    @get:JvmName("paymentMethodType")
    val paymentMethodType: String? = null,
    @get:JvmName("paymentMethodId")
    val paymentMethodId: String? = null,
    @get:JvmName("tokenType")
    val tokenType: String? = null
) {

    // Kotlin Helper methods
    fun toBuilder() = Builder(paymentMethodType, paymentMethodId, tokenType)

    companion object {

        @JvmStatic
        fun builder() = Builder()

        // Starts from a stub's values rather than from nulls; builder() starts with all three
        // fields null.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub()  = PaymentMethodInfo(
                                RandomUtil.nullableRandomString(),
                                RandomUtil.nullableRandomString(),
                                RandomUtil.nullableRandomString())
    }

    // Every setter accepts null, so a field that was set can be cleared again before build().
    open class Builder @JvmOverloads constructor(private var paymentMethodType: String? = null, private var paymentMethodId: String? = null, private var tokenType: String? = null) {

        fun paymentMethodType(paymentMethodType: String?) = apply { this.paymentMethodType = paymentMethodType }
        fun paymentMethodId(paymentMethodId: String?) = apply { this.paymentMethodId = paymentMethodId }
        fun tokenType(tokenType: String?) = apply { this.tokenType = tokenType }
        /**
         * No field is checked, so an untouched Builder yields PaymentMethodInfo(null, null, null).
         */
        open fun build(): PaymentMethodInfo  {
            return PaymentMethodInfo(
                    paymentMethodType = paymentMethodType,
                    paymentMethodId = paymentMethodId,
                    tokenType = tokenType)
        }
    }

}
