/*
 * Represents the result of verifying a payment bundle: a required payment profile UUID plus an
 * optional payment code, serialized through the Gson adapter named in the annotation. The nested
 * Builder holds both fields as nullable vars, and build throws if the UUID is missing but passes
 * paymentCode through unchanged. toBuilder copies both fields into a fresh Builder, and the
 * companion offers empty builders, builders filled with random values, and stubs built from those.
 */
package com.uber.model.core.generated.rtapi.services.payments

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VerifyPaymentBundleResult_GsonTypeAdapter::class)
data class VerifyPaymentBundleResult(
    @get:JvmName("paymentProfileUUID")
    val paymentProfileUUID: UUID,
    @get:JvmName("paymentCode")
    val paymentCode: String? = null
) {

    override fun hashCode(): Int {
        var hash = 0
        hash = hash * 31 + paymentProfileUUID.hashCode()
        // A null paymentCode adds 0, so a UUID hashing to 2 with no code gives 2*31 + 0 = 62.
        hash = hash * 31 + (paymentCode?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "VerifyPaymentBundleResult(paymentProfileUUID=$paymentProfileUUID, paymentCode=$paymentCode)"
    }

    fun toBuilder(): Builder {
        return Builder(paymentProfileUUID = paymentProfileUUID, paymentCode = paymentCode)
    }

    open class Builder internal constructor(
        private var paymentProfileUUID: UUID? = null,
        private var paymentCode: String? = null
    ) {
        open fun paymentProfileUUID(paymentProfileUUID: UUID): Builder {
            this.paymentProfileUUID = paymentProfileUUID
            return this
        }

        /**
         * Accepts null, so a code set earlier can be cleared before build.
         */
        open fun paymentCode(paymentCode: String?): Builder {
            this.paymentCode = paymentCode
            return this
        }

        open fun build(): VerifyPaymentBundleResult {
            val paymentProfileUUID = paymentProfileUUID ?: throw NullPointerException("paymentProfileUUID is null!")
            val paymentCode = paymentCode
            return VerifyPaymentBundleResult(
                paymentProfileUUID = paymentProfileUUID,
                paymentCode = paymentCode
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return builder()
                .paymentProfileUUID(RandomUtil.randomUuidTypedef(UUID.Companion::wrap))
                .paymentCode(RandomUtil.nullableRandomString())
        }

        @JvmStatic
        fun stub(): VerifyPaymentBundleResult {
            return builderWithDefaults().build()
        }
    }
}
