/*
 * Holds the request fields for creating a payment profile as an immutable data class, with a
 * mutable Builder for step-by-step construction. toBuilder copies every property into a Builder
 * and build copies them back, so toBuilder().build() equals the original. The companion's stub
 * fills every field through RandomUtil, and builderWithDefaults starts a Builder from such a stub,
 * so callers override only the fields they set.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreatePaymentProfileReq_GsonTypeAdapter::class)
data class CreatePaymentProfileReq(
    @get:JvmName("userUUID") val userUUID: String? = null,
    @get:JvmName("paymentProfile") val paymentProfile: PaymentProfile? = null,
    @get:JvmName("carrierUUID") val carrierUUID: String? = null
) {

    fun toBuilder(): Builder = Builder(
        userUUID = userUUID,
        paymentProfile = paymentProfile,
        carrierUUID = carrierUUID
    )

    class Builder(
        private var userUUID: String? = null,
        private var paymentProfile: PaymentProfile? = null,
        private var carrierUUID: String? = null
    ) {

        // apply returns this same Builder, so setters chain; passing null clears the field before
        // build.
        fun userUUID(userUUID: String?): Builder = apply { this.userUUID = userUUID }

        fun paymentProfile(paymentProfile: PaymentProfile?): Builder = apply { this.paymentProfile = paymentProfile }

        fun carrierUUID(carrierUUID: String?): Builder = apply { this.carrierUUID = carrierUUID }

        fun build(): CreatePaymentProfileReq {
            return CreatePaymentProfileReq(
                userUUID = userUUID,
                paymentProfile = paymentProfile,
                carrierUUID = carrierUUID
            )
        }
    }

    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CreatePaymentProfileReq {
            return CreatePaymentProfileReq(
                userUUID = RandomUtil.nullableRandomString(),
                paymentProfile = RandomUtil.nullableOf(PaymentProfile.Companion::stub),
                carrierUUID = RandomUtil.nullableRandomString()
            )
        }
    }
}
