/*
 * Carries the single optional card number from the card form step as an immutable Gson-serialized
 * value, with a Builder for chained construction and toBuilder for copying it back out.
 */
package com.uber.model.core.generated.edge.services.paymentsonboarding_payment_method_lifecycle

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SnapCardFormStepResult_GsonTypeAdapter::class)
data class SnapCardFormStepResult(
        @get:JvmName("cardNumber") val cardNumber: String? = null
) {
    class Builder(private var cardNumber: String? = null) {
        fun cardNumber(cardNumber: String?) = apply {
            this.cardNumber = cardNumber
        }

        /**
         * build reads the builder's current field and leaves the builder unchanged, so calling it
         * twice yields two equal data class instances.
         */
        fun build(): SnapCardFormStepResult = SnapCardFormStepResult(
                cardNumber = cardNumber
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = SnapCardFormStepResult(
                cardNumber = RandomUtil.nullableRandomString()
        )
    }

    fun toBuilder() = Builder(
            cardNumber = cardNumber
    )
}
