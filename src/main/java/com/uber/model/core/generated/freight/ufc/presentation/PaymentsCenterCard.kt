/*
 * Holds a payments center card's header text, list of payment cards and optional rich-text
 * subheader as an immutable value. A mutable Builder produces it. toBuilder copies the current
 * fields into a Builder, and build checks the two required fields before creating the card. stub
 * fills every field through RandomUtil, and builderWithDefaults starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.types.common.ui_component.RichText
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(PaymentsCenterCard_GsonTypeAdapter::class)
data class PaymentsCenterCard(
    @get:JvmName("paymentsHeaderText")
    val paymentsHeaderText: String,
    @get:JvmName("paymentCards")
    val paymentCards: ImmutableList<PaymentCard>,
    @get:JvmName("paymentsSubHeaderText")
    val paymentsSubHeaderText: RichText? = null
) {

    /**
     * The ImmutableList goes into the Builder's plain List slot, and build copies it again on the
     * way back out.
     */
    fun toBuilder(): Builder {
        return Builder(
            paymentsHeaderText,
            paymentCards,
            paymentsSubHeaderText
        )
    }

    /**
     * Fields are nullable so a Builder can start empty, and missing required values are rejected
     * only in build, not in the setters.
     */
    class Builder(
        private var paymentsHeaderText: String? = null,
        private var paymentCards: List<PaymentCard>? = null,
        private var paymentsSubHeaderText: RichText? = null
    ) {

        fun paymentsHeaderText(paymentsHeaderText: String): Builder {
            this.paymentsHeaderText = paymentsHeaderText
            return this
        }

        fun paymentCards(paymentCards: List<PaymentCard>): Builder {
            this.paymentCards = paymentCards
            return this
        }

        fun paymentsSubHeaderText(paymentsSubHeaderText: RichText?): Builder {
            this.paymentsSubHeaderText = paymentsSubHeaderText
            return this
        }

        fun build(): PaymentsCenterCard {
            // builder().build() with no setters fails here first, throwing NullPointerException
            // naming paymentsHeaderText.
            val _paymentsHeaderText = paymentsHeaderText ?: throw NullPointerException("paymentsHeaderText is null!")
            // A null list throws before any copy is made. Otherwise Guava's copyOf snapshots the
            // list, so later edits to the caller's list never reach the built card.
            val _paymentCards = paymentCards?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("paymentCards is null!")
            val _paymentsSubHeaderText = paymentsSubHeaderText
            return PaymentsCenterCard(
                paymentsHeaderText = _paymentsHeaderText,
                paymentCards = _paymentCards,
                paymentsSubHeaderText = _paymentsSubHeaderText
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
            // The required fields already hold stub values, so build succeeds without any setter
            // call.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): PaymentsCenterCard {
            return PaymentsCenterCard(
                paymentsHeaderText = RandomUtil.randomString(),
                paymentCards = ImmutableList.copyOf(RandomUtil.randomListOf { PaymentCard.stub() }),
                paymentsSubHeaderText = RandomUtil.nullableOf { RichText.stub() }
            )
        }
    }
}
