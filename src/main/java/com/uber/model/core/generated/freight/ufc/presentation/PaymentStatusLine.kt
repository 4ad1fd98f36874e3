/*
 * Holds a required payment status text and an optional sent education text. The Builder keeps both
 * fields nullable so it can start empty, and build() enforces the required field at runtime.
 * stub() and builderWithDefaults() supply filled values through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentStatusLine_GsonTypeAdapter::class)
data class PaymentStatusLine(
    @get:JvmName("paymentStatusText") val paymentStatusText: String,
    @get:JvmName("sentEducationText") val sentEducationText: String? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            paymentStatusText = paymentStatusText,
            sentEducationText = sentEducationText
        )
    }

    class Builder(
        private var paymentStatusText: String? = null,
        private var sentEducationText: String? = null
    ) {

        /**
         * The parameter is non-null, but the stored field stays nullable because builder() starts
         * with no value.
         */
        fun paymentStatusText(paymentStatusText: String): Builder {
            this.paymentStatusText = paymentStatusText
            return this
        }

        fun sentEducationText(sentEducationText: String?): Builder {
            this.sentEducationText = sentEducationText
            return this
        }

        /**
         * Throws NullPointerException if paymentStatusText was never set. For example,
         * builder().sentEducationText("x").build() fails, while builderWithDefaults().build()
         * succeeds because the stub supplies a String.
         */
        fun build(): PaymentStatusLine {
            return PaymentStatusLine(
                paymentStatusText = paymentStatusText ?: throw NullPointerException("paymentStatusText is null!"),
                sentEducationText = sentEducationText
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
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentStatusLine {
            return PaymentStatusLine(
                paymentStatusText = RandomUtil.randomString(),
                sentEducationText = RandomUtil.nullableRandomString()
            )
        }
    }

}
