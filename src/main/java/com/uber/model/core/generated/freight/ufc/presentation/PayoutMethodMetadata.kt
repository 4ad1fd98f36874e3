/*
 * Holds one optional payout method string, mapped to JSON by the named Gson type adapter.
 * toBuilder and build copy that single value between the immutable object and its mutable Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutMethodMetadata_GsonTypeAdapter::class)
data class PayoutMethodMetadata(
    @get:JvmName("payoutMethod")
    val payoutMethod: String? = null
) {

    fun toBuilder() = Builder(
        payoutMethod = this.payoutMethod
    )

    class Builder(private var payoutMethod: String? = null) {

        fun payoutMethod(payoutMethod: String?): Builder = apply { this.payoutMethod = payoutMethod }

        fun build(): PayoutMethodMetadata {
            return PayoutMethodMetadata(
                payoutMethod = this.payoutMethod
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        /**
         * Returns a builder prefilled with random stub values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Makes test data whose payoutMethod is either a random string or null, so callers must
         * handle both cases.
         */
        @JvmStatic
        fun stub() = PayoutMethodMetadata(RandomUtil.nullableRandomString())
    }
}
