/*
 * Wraps a single optional PaymentProfile as a response data class, in the same pattern as the
 * request: a Builder with a chainable setter, toBuilder and build copying the one field across,
 * and companion factories for an empty Builder, a random stub, or a Builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreatePaymentProfileRes_GsonTypeAdapter::class)
data class CreatePaymentProfileRes(
    @get:JvmName("paymentProfile") val paymentProfile: PaymentProfile? = null
) {

    fun toBuilder(): Builder = Builder(
        paymentProfile = paymentProfile
    )

    class Builder(
        private var paymentProfile: PaymentProfile? = null
    ) {

        fun paymentProfile(paymentProfile: PaymentProfile?): Builder = apply { this.paymentProfile = paymentProfile }

        fun build(): CreatePaymentProfileRes {
            return CreatePaymentProfileRes(
                paymentProfile = paymentProfile
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CreatePaymentProfileRes {
            // The nested profile comes from PaymentProfile's own stub, passed as a function
            // reference through RandomUtil.nullableOf.
            return CreatePaymentProfileRes(
                paymentProfile = RandomUtil.nullableOf(PaymentProfile.Companion::stub)
            )
        }
    }
}
