/*
 * Describes a payment card: an optional header text, a required list of line items, a required
 * status line, and a status that defaults to UNKNOWN. Builder holds every field as nullable, and
 * toBuilder seeds it from an existing card. build() is the single point where required fields are
 * checked, each failure naming its field in a NullPointerException. stub() assembles a card from
 * PaymentLineItem and PaymentStatusLine stubs, and builderWithDefaults wraps that stub, giving a
 * builder that can be built without further setters.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(PaymentCard_GsonTypeAdapter::class)
data class PaymentCard(
    @get:JvmName("paymentsCardHeaderText") val paymentsCardHeaderText: String? = null,
    @get:JvmName("paymentLineItems") val paymentLineItems: ImmutableList<PaymentLineItem>,
    @get:JvmName("paymentStatusLine") val paymentStatusLine: PaymentStatusLine,
    @get:JvmName("paymentStatus") val paymentStatus: PaymentStatus = PaymentStatus.UNKNOWN,
) {

    fun toBuilder(): Builder = Builder(
        paymentsCardHeaderText,
        paymentLineItems,
        paymentStatusLine,
        paymentStatus,
    )

    /**
     * Holds line items as a plain List; build() turns it into the ImmutableList the data class expects.
     */
    class Builder(
        private var paymentsCardHeaderText: String? = null,
        private var paymentLineItems: List<PaymentLineItem>? = null,
        private var paymentStatusLine: PaymentStatusLine? = null,
        private var paymentStatus: PaymentStatus? = PaymentStatus.UNKNOWN,
    ) {

        fun paymentsCardHeaderText(paymentsCardHeaderText: String?): Builder = apply {
            this.paymentsCardHeaderText = paymentsCardHeaderText
        }

        fun paymentLineItems(paymentLineItems: List<PaymentLineItem>): Builder = apply {
            this.paymentLineItems = paymentLineItems
        }

        fun paymentStatusLine(paymentStatusLine: PaymentStatusLine): Builder = apply {
            this.paymentStatusLine = paymentStatusLine
        }

        fun paymentStatus(paymentStatus: PaymentStatus): Builder = apply {
            this.paymentStatus = paymentStatus
        }

        fun build(): PaymentCard {
            // The header is optional, so it is passed through unchecked and a null header yields a
            // card with no header text.
            val paymentsCardHeaderTextNonNull = paymentsCardHeaderText
            // copyOf detaches the card from the caller's list, so later edits to that list do not
            // reach the built card. An empty list is accepted and gives a card with zero line
            // items. Guava rejects null elements, so a list such as [item, null] throws here.
            val paymentLineItemsNonNull = paymentLineItems?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("paymentLineItems is null!")
            val paymentStatusLineNonNull = paymentStatusLine ?: throw NullPointerException("paymentStatusLine is null!")
            // This fails only when the Builder constructor received an explicit null, because
            // builder() starts paymentStatus at UNKNOWN.
            val paymentStatusNonNull = paymentStatus ?: throw NullPointerException("paymentStatus is null!")
            return PaymentCard(
                paymentsCardHeaderTextNonNull,
                paymentLineItemsNonNull,
                paymentStatusLineNonNull,
                paymentStatusNonNull,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): PaymentCard = PaymentCard(
            paymentsCardHeaderText = RandomUtil.nullableRandomString(),
            paymentLineItems = ImmutableList.copyOf(RandomUtil.randomListOf { PaymentLineItem.stub() }),
            paymentStatusLine = PaymentStatusLine.stub(),
            paymentStatus = RandomUtil.randomMemberOf(PaymentStatus::class.java),
        )
    }
}
