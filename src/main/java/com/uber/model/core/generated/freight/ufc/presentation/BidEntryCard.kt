/*
 * Models a tagged union of three card kinds, where type says which member is meant. The create
 * methods set exactly one member and the matching type. The constructor, Builder and stub allow
 * any mix, including a type that disagrees with the member that is set. The is-properties read
 * only type. toString reports type plus the first non-null member in the order headerCard,
 * bidInputCard, titleCard, and it is computed once, lazily.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(BidEntryCard_GsonTypeAdapter::class)
data class BidEntryCard(
    @get:JvmName("headerCard") val headerCard: HeaderWithMarkdownTextCard? = null,
    @get:JvmName("bidInputCard") val bidInputCard: BidInputCard? = null,
    @get:JvmName("titleCard") val titleCard: TitleCard? = null,
    @get:JvmName("type") val type: BidEntryCardUnionType = BidEntryCardUnionType.UNKNOWN
) {

    // Cached string form naming the first union member that is set.
    internal val _toString: String by lazy {
        // The member is chosen by which fields are non-null, not by type. If headerCard and
        // titleCard are both set, headerCard is shown. If all three are null, the output reads
        // titleCard=null.
        val unionTypeString = when {
            headerCard != null -> "headerCard" to headerCard
            bidInputCard != null -> "bidInputCard" to bidInputCard
            else -> "titleCard" to titleCard
        }
        "BidEntryCard(type=$type, ${unionTypeString.first}=${unionTypeString.second})"
    }

    /**
     * This compares only the enum constant, so it can be true while headerCard is null, because
     * createHeaderCard accepts null.
     */
    val isHeaderCard: Boolean
        get() = type === BidEntryCardUnionType.HEADER_CARD

    val isBidInputCard: Boolean
        get() = type === BidEntryCardUnionType.BID_INPUT_CARD

    val isTitleCard: Boolean
        get() = type === BidEntryCardUnionType.TITLE_CARD

    val isUnknown: Boolean
        get() = type === BidEntryCardUnionType.UNKNOWN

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
        fun stub(): BidEntryCard {
            // Each member is independently random or null, and type is a random constant. A stub
            // can therefore carry several members, or a type whose member is null.
            return BidEntryCard(
                headerCard = RandomUtil.nullableOf(HeaderWithMarkdownTextCard::stub),
                bidInputCard = RandomUtil.nullableOf(BidInputCard::stub),
                titleCard = RandomUtil.nullableOf(TitleCard::stub),
                type = RandomUtil.randomMemberOf(BidEntryCardUnionType::class.java)
            )
        }

        /**
         * The other two members are cleared so only one value is held. Passing null yields
         * HEADER_CARD with no content.
         */
        @JvmStatic
        fun createHeaderCard(headerCard: HeaderWithMarkdownTextCard?): BidEntryCard {
            return BidEntryCard(
                headerCard = headerCard,
                bidInputCard = null,
                titleCard = null,
                type = BidEntryCardUnionType.HEADER_CARD
            )
        }

        @JvmStatic
        fun createBidInputCard(bidInputCard: BidInputCard?): BidEntryCard {
            return BidEntryCard(
                headerCard = null,
                bidInputCard = bidInputCard,
                titleCard = null,
                type = BidEntryCardUnionType.BID_INPUT_CARD
            )
        }

        @JvmStatic
        fun createTitleCard(titleCard: TitleCard?): BidEntryCard {
            return BidEntryCard(
                headerCard = null,
                bidInputCard = null,
                titleCard = titleCard,
                type = BidEntryCardUnionType.TITLE_CARD
            )
        }

        /**
         * All members are null, so toString prints titleCard=null next to type=UNKNOWN.
         */
        @JvmStatic
        fun createUnknown(): BidEntryCard {
            return BidEntryCard(
                headerCard = null,
                bidInputCard = null,
                titleCard = null,
                type = BidEntryCardUnionType.UNKNOWN
            )
        }
    }

    internal fun toBuilder(): Builder {
        return Builder(
            headerCard = headerCard,
            bidInputCard = bidInputCard,
            titleCard = titleCard,
            type = type
        )
    }

    /**
     * type can be null only through this constructor argument. Its setter takes a non-null value,
     * and build throws if type is still null.
     */
    class Builder(
        private var headerCard: HeaderWithMarkdownTextCard? = null,
        private var bidInputCard: BidInputCard? = null,
        private var titleCard: TitleCard? = null,
        private var type: BidEntryCardUnionType? = BidEntryCardUnionType.UNKNOWN
    ) {
        @JvmName("headerCard")
        fun headerCard(headerCard: HeaderWithMarkdownTextCard?) = apply { this.headerCard = headerCard }

        @JvmName("bidInputCard")
        fun bidInputCard(bidInputCard: BidInputCard?) = apply { this.bidInputCard = bidInputCard }

        @JvmName("titleCard")
        fun titleCard(titleCard: TitleCard?) = apply { this.titleCard = titleCard }

        @JvmName("type")
        fun type(type: BidEntryCardUnionType) = apply { this.type = type }

        /**
         * Nothing here ties type to the members that are set, so builder users must keep the two
         * consistent.
         */
        fun build(): BidEntryCard {
            return BidEntryCard(
                headerCard = headerCard,
                bidInputCard = bidInputCard,
                titleCard = titleCard,
                type = type ?: throw NullPointerException("type is null!")
            )
        }
    }

    /**
     * The lazy value is fixed on first use, so every later call returns that same string.
     */
    override fun toString(): String {
        return _toString
    }
}
