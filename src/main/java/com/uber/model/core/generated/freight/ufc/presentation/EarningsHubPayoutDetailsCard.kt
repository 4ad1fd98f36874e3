/*
 * Models a union of payout-detail cards: a type tag of EarningsHubPayoutDetailsCardUnionType plus
 * three nullable slots, of which each create factory fills one and sets the matching tag. The
 * is-methods test only the tag, not whether the slot holds a value, so a card from
 * createHeaderCard(null) still reports isHeaderCard() as true. The Builder sets slots and tag
 * independently, and build rejects a null tag. The string form is worked out on first use and
 * kept.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(EarningsHubPayoutDetailsCard_GsonTypeAdapter::class)
data class EarningsHubPayoutDetailsCard(
    @get:JvmName("centeredHeaderCard") val centeredHeaderCard: CenteredHeaderCard? = null,
    @get:JvmName("headerCard") val headerCard: HeaderCard? = null,
    @get:JvmName("payoutLoadItemizedCard") val payoutLoadItemizedCard: PayoutLoadItemizedCard? = null,
    @get:JvmName("type") val type: EarningsHubPayoutDetailsCardUnionType = EarningsHubPayoutDetailsCardUnionType.UNKNOWN,
) {
    // Built once on first use; shows the type and the first set member.
    internal val _toString: String by lazy {
        "EarningsHubPayoutDetailsCard(type=$type, ${when {
            centeredHeaderCard != null -> "centeredHeaderCard=$centeredHeaderCard"
            headerCard != null -> "headerCard=$headerCard"
            else -> "payoutLoadItemizedCard=$payoutLoadItemizedCard"
        }})"
    }

    /**
     * Returns the kept _toString, so repeated calls do not rebuild the text. When no slot is set,
     * the when reaches its last branch; for example createUnknown() prints type=UNKNOWN,
     * payoutLoadItemizedCard=null.
     */
    override fun toString(): String {
        return _toString
    }

    /**
     * Slots start null and the tag starts as UNKNOWN. Nothing here ties the tag to the slot that
     * is set, so calling headerCard(x) without type(HEADER_CARD) builds a card for which
     * isUnknown() is true.
     */
    open class Builder(
        private var centeredHeaderCard: CenteredHeaderCard? = null,
        private var headerCard: HeaderCard? = null,
        private var payoutLoadItemizedCard: PayoutLoadItemizedCard? = null,
        private var type: EarningsHubPayoutDetailsCardUnionType? = EarningsHubPayoutDetailsCardUnionType.UNKNOWN,
    ) {
        open fun centeredHeaderCard(centeredHeaderCard: CenteredHeaderCard?): Builder = apply { this.centeredHeaderCard = centeredHeaderCard }
        open fun headerCard(headerCard: HeaderCard?): Builder = apply { this.headerCard = headerCard }
        open fun payoutLoadItemizedCard(payoutLoadItemizedCard: PayoutLoadItemizedCard?): Builder = apply { this.payoutLoadItemizedCard = payoutLoadItemizedCard }
        /**
         * This setter takes a non-null tag, but the constructor parameter is nullable, so a null
         * tag can only come in through the Builder constructor.
         */
        open fun type(type: EarningsHubPayoutDetailsCardUnionType): Builder = apply { this.type = type }
        /**
         * Throws NullPointerException with the message "type is null!" when the tag is null,
         * before any instance is made.
         */
        open fun build(): EarningsHubPayoutDetailsCard {
            return EarningsHubPayoutDetailsCard(
                centeredHeaderCard,
                headerCard,
                payoutLoadItemizedCard,
                type ?: throw NullPointerException("type is null!"),
            )
        }
    }

    /**
     * Returns a Builder with this class values already filled in.
     */
    internal fun toBuilder(): Builder = Builder(
        centeredHeaderCard,
        headerCard,
        payoutLoadItemizedCard,
        type,
    )

    /**
     * @return `true` if `type` is `CENTERED_HEADER_CARD`.
     */
    fun isCenteredHeaderCard(): Boolean = type == EarningsHubPayoutDetailsCardUnionType.CENTERED_HEADER_CARD

    /**
     * @return `true` if `type` is `HEADER_CARD`.
     */
    fun isHeaderCard(): Boolean = type == EarningsHubPayoutDetailsCardUnionType.HEADER_CARD

    /**
     * @return `true` if `type` is `PAYOUT_LOAD_ITEMIZED_CARD`.
     */
    fun isPayoutLoadItemizedCard(): Boolean = type == EarningsHubPayoutDetailsCardUnionType.PAYOUT_LOAD_ITEMIZED_CARD

    /**
     * @return `true` if `type` is `UNKNOWN`.
     */
    fun isUnknown(): Boolean = type == EarningsHubPayoutDetailsCardUnionType.UNKNOWN

    companion object {
        /**
         * Each factory sets one slot and its matching tag and leaves the other slots null; the
         * card argument itself may be null.
         */
        @JvmStatic
        fun createCenteredHeaderCard(card: CenteredHeaderCard?): EarningsHubPayoutDetailsCard = EarningsHubPayoutDetailsCard(centeredHeaderCard = card, type = EarningsHubPayoutDetailsCardUnionType.CENTERED_HEADER_CARD)

        @JvmStatic
        fun createHeaderCard(card: HeaderCard?): EarningsHubPayoutDetailsCard = EarningsHubPayoutDetailsCard(headerCard = card, type = EarningsHubPayoutDetailsCardUnionType.HEADER_CARD)

        @JvmStatic
        fun createPayoutLoadItemizedCard(card: PayoutLoadItemizedCard?): EarningsHubPayoutDetailsCard = EarningsHubPayoutDetailsCard(payoutLoadItemizedCard = card, type = EarningsHubPayoutDetailsCardUnionType.PAYOUT_LOAD_ITEMIZED_CARD)

        /**
         * Leaves all three slots null, which gives a value equal to calling the constructor with
         * no arguments.
         */
        @JvmStatic
        fun createUnknown(): EarningsHubPayoutDetailsCard = EarningsHubPayoutDetailsCard(type = EarningsHubPayoutDetailsCardUnionType.UNKNOWN)

        /**
         * @return an instance of this class with random values assigned to all properties.
         */
        @JvmStatic
        fun stub(): EarningsHubPayoutDetailsCard = EarningsHubPayoutDetailsCard(
            centeredHeaderCard = RandomUtil.nullableOf { CenteredHeaderCard.stub() },
            headerCard = RandomUtil.nullableOf { HeaderCard.stub() },
            payoutLoadItemizedCard = RandomUtil.nullableOf { PayoutLoadItemizedCard.stub() },
            type = RandomUtil.randomMemberOf(EarningsHubPayoutDetailsCardUnionType::class.java),
        )

        /**
         * Returns a Builder with this class stubbed data
         * that can be overwritten with specific data.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * Starts from the Builder's default state, with empty slots and the tag UNKNOWN, unlike
         * builderWithDefaults, which starts from stub data.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
