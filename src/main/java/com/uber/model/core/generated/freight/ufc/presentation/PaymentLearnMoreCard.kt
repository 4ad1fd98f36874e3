/*
 * Holds the two required texts of a learn-more card: a payment schedule line and a button label.
 * The Builder keeps both as nullable so they can be set in any order. build rejects a missing
 * field by throwing NullPointerException. It checks paymentScheduleText first, so when both are
 * missing the message names that field.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PaymentLearnMoreCard_GsonTypeAdapter::class)
data class PaymentLearnMoreCard(
    @get:JvmName("paymentScheduleText")
    val paymentScheduleText: String,
    @get:JvmName("learnMoreButtonText")
    val learnMoreButtonText: String
) {
    fun toBuilder(): Builder = Builder(
        paymentScheduleText = paymentScheduleText,
        learnMoreButtonText = learnMoreButtonText)
    class Builder(
            private var paymentScheduleText: String? = null,
            private var learnMoreButtonText: String? = null) {

        // Uses apply, so the setter returns this builder for chaining. It takes a non-null String,
        // so it cannot clear a field.
        fun paymentScheduleText(paymentScheduleText: String) = apply {
            this.paymentScheduleText = paymentScheduleText
        }

        fun learnMoreButtonText(learnMoreButtonText: String) = apply {
            this.learnMoreButtonText = learnMoreButtonText
        }
        fun build(): PaymentLearnMoreCard =
                PaymentLearnMoreCard(
                    paymentScheduleText = paymentScheduleText ?: throw NullPointerException("paymentScheduleText is null!"),
                    learnMoreButtonText = learnMoreButtonText ?: throw NullPointerException("learnMoreButtonText is null!")
                )
    }
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
        @JvmStatic
        fun builderWithDefaults(): Builder = PaymentLearnMoreCard.stub().toBuilder()
        /**
         * Fills both fields with RandomUtil.randomString, so builderWithDefaults returns a builder
         * with both texts already set.
         */
        @JvmStatic
        fun stub(): PaymentLearnMoreCard =
            PaymentLearnMoreCard(
                paymentScheduleText = RandomUtil.randomString(),
                learnMoreButtonText = RandomUtil.randomString()
            )
    }
}
