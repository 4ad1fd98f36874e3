/*
 * Models a payout-settings card as a tagged union. The `type` tag says which of four card kinds is
 * meant, and four nullable slots can hold each kind's payload. The `create*` factories set one
 * slot together with its matching tag. `Builder` collects fields and checks only that the tag is
 * non-null. `stub` and `builderWithDefaults` produce random instances. Nothing ties the tag to the
 * slots. `toString` names a card by which slot is non-null, while the `is*` checks read only
 * `type`, so the two can disagree.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PayoutSettingsCard_GsonTypeAdapter::class)
data class PayoutSettingsCard(
    @get:JvmName("headerCard") val headerCard: HeaderCard? = null,
    @get:JvmName("dividerCard") val dividerCard: DividerCard? = null,
    @get:JvmName("payoutListContentCard") val payoutListContentCard: PayoutListContentCard? = null,
    @get:JvmName("actionableBannerCard") val actionableBannerCard: ActionableBannerCard? = null,
    @get:JvmName("type") val type: PayoutSettingsCardUnionType = PayoutSettingsCardUnionType.UNKNOWN
) {

    // Names the first set member; falls back to actionableBannerCard even when it is null.
    internal val _toString: String by lazy {
        // Slots are tested in declaration order, so the first non-null one wins. With both
        // headerCard and dividerCard set, only "headerCard=..." appears. With only dividerCard
        // set, the text is "PayoutSettingsCard(type=DIVIDER_CARD, dividerCard=...)".
        val unionValueToString = when {
            headerCard != null -> "headerCard=$headerCard"
            dividerCard != null -> "dividerCard=$dividerCard"
            payoutListContentCard != null -> "payoutListContentCard=$payoutListContentCard"
            else -> "actionableBannerCard=$actionableBannerCard"
        }
        "PayoutSettingsCard(type=$type, $unionValueToString)"
    }

    /**
     * Each is* check reads only the tag, not the slot, so createHeaderCard(null) still answers
     * true to isHeaderCard() even though headerCard is null.
     */
    fun isUnknown(): Boolean {
        return type == PayoutSettingsCardUnionType.UNKNOWN
    }

    fun isHeaderCard(): Boolean {
        return type == PayoutSettingsCardUnionType.HEADER_CARD
    }

    fun isDividerCard(): Boolean {
        return type == PayoutSettingsCardUnionType.DIVIDER_CARD
    }

    fun isPayoutListContentCard(): Boolean {
        return type == PayoutSettingsCardUnionType.PAYOUT_LIST_CONTENT_CARD
    }

    fun isActionableBannerCard(): Boolean {
        return type == PayoutSettingsCardUnionType.ACTIONABLE_BANNER_CARD
    }

    /**
     * Copies all five fields, so calling build() without any setter yields a card equal to this
     * one.
     */
    internal fun toBuilder(): Builder {
        return Builder(headerCard, dividerCard, payoutListContentCard, actionableBannerCard, type)
    }

    override fun toString(): String {
        return _toString
    }

    /**
     * The type field is nullable here even though the type() setter takes a non-null value. A null
     * can still arrive through the constructor.
     */
    open class Builder(
            private var headerCard: HeaderCard? = null,
            private var dividerCard: DividerCard? = null,
            private var payoutListContentCard: PayoutListContentCard? = null,
            private var actionableBannerCard: ActionableBannerCard? = null,
            private var type: PayoutSettingsCardUnionType? = PayoutSettingsCardUnionType.UNKNOWN
    ) {

        open fun headerCard(headerCard: HeaderCard?): Builder = apply { this.headerCard = headerCard }

        open fun dividerCard(dividerCard: DividerCard?): Builder = apply { this.dividerCard = dividerCard }

        open fun payoutListContentCard(payoutListContentCard: PayoutListContentCard?): Builder = apply { this.payoutListContentCard = payoutListContentCard }

        open fun actionableBannerCard(actionableBannerCard: ActionableBannerCard?): Builder = apply { this.actionableBannerCard = actionableBannerCard }

        open fun type(type: PayoutSettingsCardUnionType): Builder = apply { this.type = type }

        /**
         * Throws NullPointerException when type is null. The card slots may all stay null and are
         * never checked against the tag.
         */
        open fun build(): PayoutSettingsCard {
            return PayoutSettingsCard(
                headerCard = headerCard,
                dividerCard = dividerCard,
                payoutListContentCard = payoutListContentCard,
                actionableBannerCard = actionableBannerCard,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    companion object {

        /**
         * Starts from a random stub rather than an empty card, so slots and tag hold random values
         * until overwritten.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Sets this one slot and its matching tag and leaves the other three null. The argument
         * itself may be null.
         */
        @JvmStatic
        fun createHeaderCard(headerCard: HeaderCard?) = PayoutSettingsCard(
            headerCard = headerCard,
            type = PayoutSettingsCardUnionType.HEADER_CARD
        )

        @JvmStatic
        fun createDividerCard(dividerCard: DividerCard?) = PayoutSettingsCard(
            dividerCard = dividerCard,
            type = PayoutSettingsCardUnionType.DIVIDER_CARD
        )

        @JvmStatic
        fun createPayoutListContentCard(payoutListContentCard: PayoutListContentCard?) = PayoutSettingsCard(
            payoutListContentCard = payoutListContentCard,
            type = PayoutSettingsCardUnionType.PAYOUT_LIST_CONTENT_CARD
        )

        @JvmStatic
        fun createActionableBannerCard(actionableBannerCard: ActionableBannerCard?) = PayoutSettingsCard(
            actionableBannerCard = actionableBannerCard,
            type = PayoutSettingsCardUnionType.ACTIONABLE_BANNER_CARD
        )

        /**
         * All slots stay null, so toString falls through to "actionableBannerCard=null".
         */
        @JvmStatic
        fun createUnknown() = PayoutSettingsCard(
            type = PayoutSettingsCardUnionType.UNKNOWN
        )

        /**
         * Starts with every slot null and the tag UNKNOWN.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        /**
         * Each slot is independently null or a stub, and the tag is drawn separately. A stub can
         * therefore be tagged HEADER_CARD while headerCard is null.
         */
        @JvmStatic
        fun stub(): PayoutSettingsCard {
            return PayoutSettingsCard(
                headerCard = RandomUtil.nullableOf { HeaderCard.stub() },
                dividerCard = RandomUtil.nullableOf { DividerCard.stub() },
                payoutListContentCard = RandomUtil.nullableOf { PayoutListContentCard.stub() },
                actionableBannerCard = RandomUtil.nullableOf { ActionableBannerCard.stub() },
                type = RandomUtil.randomMemberOf(PayoutSettingsCardUnionType::class.java)
            )
        }
    }
}
