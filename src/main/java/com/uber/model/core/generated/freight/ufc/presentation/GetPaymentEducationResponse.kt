/*
 * Holds a response wrapping one required PaymentEducation value, serialized by the annotated
 * adapter. The builder keeps the field nullable so it can start empty, and build() enforces the
 * requirement at the end. toBuilder() starts from an existing response, and stub() nests
 * PaymentEducation.stub() to produce a filled example.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(GetPaymentEducationResponse_GsonTypeAdapter::class)
data class GetPaymentEducationResponse(
        @get:JvmName("paymentEducation") val paymentEducation: PaymentEducation
) {

    fun toBuilder(): Builder {
            return Builder(paymentEducation)
    }


    open class Builder(
        private var paymentEducation: PaymentEducation? = null
    )
    {
        open fun paymentEducation(paymentEducation: PaymentEducation) = also { it.paymentEducation = paymentEducation }


        open fun build(): GetPaymentEducationResponse {
                // Calling build() on a builder from builder() without a paymentEducation(...) call
                // throws NullPointerException here.
                val paymentEducation = this.paymentEducation
                    ?: throw NullPointerException("paymentEducation is null!")
            return GetPaymentEducationResponse(
                paymentEducation = paymentEducation
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = GetPaymentEducationResponse(
            paymentEducation = PaymentEducation.stub()
        )
    }
}
