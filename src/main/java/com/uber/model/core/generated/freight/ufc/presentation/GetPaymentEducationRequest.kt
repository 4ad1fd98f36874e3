/*
 * Holds a request whose single field, an optional payment education type, may be null, with JSON
 * handled by the annotated adapter. Because nothing is required, build() does no checks, and a
 * fresh builder() yields a request with a null type; toBuilder() copies the current value into a
 * builder so a changed copy can be made.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetPaymentEducationRequest_GsonTypeAdapter::class)
data class GetPaymentEducationRequest(
        @get:JvmName("paymentEducationType") val paymentEducationType: PaymentEducationType? = null
) {

    fun toBuilder(): Builder {
            return Builder(paymentEducationType)
    }


    open class Builder(
        private var paymentEducationType: PaymentEducationType? = null
    )
    {
        /**
         * Passing null clears a type set earlier, including one copied in by toBuilder().
         */
        open fun paymentEducationType(paymentEducationType: PaymentEducationType?) = also { it.paymentEducationType = paymentEducationType }


        open fun build(): GetPaymentEducationRequest {
            return GetPaymentEducationRequest(
                paymentEducationType = paymentEducationType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = GetPaymentEducationRequest(
            paymentEducationType = RandomUtil.nullableRandomMemberOf(PaymentEducationType::class.java)
        )
    }
}
