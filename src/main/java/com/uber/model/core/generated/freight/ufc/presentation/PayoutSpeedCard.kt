/*
 * Models a tagged union for a payout speed card: type names which of headerCard or
 * payoutListContentCard is meant, and the create* factories set one field together with its
 * matching tag. The constructor does not check that type and fields agree, so a card can carry a
 * type whose field is null. Builder and toBuilder copy all three values unchanged, while stub and
 * builderWithDefaults fill them at random for tests.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutSpeedCard_GsonTypeAdapter::class)
data class PayoutSpeedCard(
    @get:JvmName("headerCard") val headerCard: HeaderCard? = null,
    @get:JvmName("payoutListContentCard") val payoutListContentCard: PayoutListContentCard? = null,
    @get:JvmName("type") val type: PayoutSpeedCardUnionType = PayoutSpeedCardUnionType.UNKNOWN
) {
    /**
     * Returns a string built once on first use and reused afterwards, which works because every
     * property is a val.
     */
    override fun toString(): String = _toString

    internal val _toString: String by lazy {
        "PayoutSpeedCard(type=$type, ${if (headerCard != null) "headerCard=$headerCard" else "payoutListContentCard=$payoutListContentCard"})"
    }

    /**
     * These checks read only type, so createHeaderCard(null) reports isHeaderCard as true while
     * headerCard stays null.
     */
    val isHeaderCard: Boolean get() = type == PayoutSpeedCardUnionType.HEADER_CARD

    val isPayoutListContentCard: Boolean get() = type == PayoutSpeedCardUnionType.PAYOUT_LIST_CONTENT_CARD

    val isUnknown: Boolean get() = type == PayoutSpeedCardUnionType.UNKNOWN

    internal fun toBuilder(): Builder {
        return Builder(
            headerCard,
            payoutListContentCard,
            type
        )
    }

    class Builder(
        private var headerCard: HeaderCard? = null,
        private var payoutListContentCard: PayoutListContentCard? = null,
        private var type: PayoutSpeedCardUnionType? = PayoutSpeedCardUnionType.UNKNOWN
    ) {
        fun headerCard(headerCard: HeaderCard?) = apply { this.headerCard = headerCard }
        fun payoutListContentCard(payoutListContentCard: PayoutListContentCard?) = apply { this.payoutListContentCard = payoutListContentCard }
        fun type(type: PayoutSpeedCardUnionType) = apply { this.type = type }
        fun build(): PayoutSpeedCard {
            val headerCard = headerCard
            val payoutListContentCard = payoutListContentCard
            // type can only be null here when the Builder was constructed with type = null,
            // because the type setter takes a non-null value.
            val type = type ?: throw NullPointerException("type is null!")
            return PayoutSpeedCard(
                headerCard,
                payoutListContentCard,
                type
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = PayoutSpeedCard.stub().toBuilder()

        @JvmStatic
        fun stub(): PayoutSpeedCard = PayoutSpeedCard(
            headerCard = RandomUtil.nullableOf(HeaderCard.Companion::stub),
            payoutListContentCard = RandomUtil.nullableOf(PayoutListContentCard.Companion::stub),
            type = RandomUtil.randomMemberOf(PayoutSpeedCardUnionType::class.java)
        )

        @JvmStatic
        fun createHeaderCard(headerCard: HeaderCard?): PayoutSpeedCard = PayoutSpeedCard(headerCard = headerCard, type = PayoutSpeedCardUnionType.HEADER_CARD)
        @JvmStatic
        fun createPayoutListContentCard(payoutListContentCard: PayoutListContentCard?): PayoutSpeedCard = PayoutSpeedCard(payoutListContentCard = payoutListContentCard, type = PayoutSpeedCardUnionType.PAYOUT_LIST_CONTENT_CARD)
        @JvmStatic
        fun createUnknown(): PayoutSpeedCard = PayoutSpeedCard(type = PayoutSpeedCardUnionType.UNKNOWN)
    }
}
