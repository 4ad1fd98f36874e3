/*
 * Models a tagged union of three card kinds, where the type field names which card is meant. Each
 * create* factory sets one card field plus the matching type, but builder(), toBuilder() and the
 * primary constructor set fields independently, so type and the filled card can disagree. The is*
 * properties read only type, while toString picks the card by null checks, so the two can describe
 * different cards.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SylaRoCard_GsonTypeAdapter::class)
data class SylaRoCard(
    @get:JvmName("listContentCard") val listContentCard: ListContentCard? = null,
    @get:JvmName("headerCard") val headerCard: HeaderCard? = null,
    @get:JvmName("sylaRoMapCard") val sylaRoMapCard: FuelStopMapCard? = null,
    @get:JvmName("type") val type: SylaRoCardUnionType = SylaRoCardUnionType.UNKNOWN
) {

    class Builder(
        private var listContentCard: ListContentCard? = null,
        private var headerCard: HeaderCard? = null,
        private var sylaRoMapCard: FuelStopMapCard? = null,
        private var type: SylaRoCardUnionType? = SylaRoCardUnionType.UNKNOWN
    ) {
        fun listContentCard(listContentCard: ListContentCard?): Builder
                = apply { this.listContentCard = listContentCard }

        fun headerCard(headerCard: HeaderCard?): Builder
                = apply { this.headerCard = headerCard }

        fun sylaRoMapCard(sylaRoMapCard: FuelStopMapCard?): Builder
                = apply { this.sylaRoMapCard = sylaRoMapCard }

        fun type(type: SylaRoCardUnionType): Builder
                = apply { this.type = type }

        fun build(): SylaRoCard {
            return SylaRoCard(
                this.listContentCard,
                this.headerCard,
                this.sylaRoMapCard,
                this.type ?: throw NullPointerException("type is null!")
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

        /**
         * Picks each card independently, present or null via RandomUtil.nullableOf, and a random
         * type, so a stub can carry a type that does not match the card it holds.
         */
        @JvmStatic
        fun stub()
                = SylaRoCard(
                    RandomUtil.nullableOf { ListContentCard.stub() },
                    RandomUtil.nullableOf { HeaderCard.stub() },
                    RandomUtil.nullableOf { FuelStopMapCard.stub() },
                    RandomUtil.randomMemberOf(SylaRoCardUnionType::class.java)
                )

        @JvmStatic
        fun createListContentCard(card: ListContentCard?)
                = SylaRoCard(
                    listContentCard = card,
                    type = SylaRoCardUnionType.LIST_CONTENT_CARD
                )

        @JvmStatic
        fun createHeaderCard(card: HeaderCard?)
                = SylaRoCard(
                    headerCard = card,
                    type = SylaRoCardUnionType.HEADER_CARD
                )

        /**
         * The map card's type constant is FUEL_FINDER_MAP_CARD, whose serialized name is
         * sylaRoMapCard; createUnknown below leaves all three cards null.
         */
        @JvmStatic
        fun createSylaRoMapCard(card: FuelStopMapCard?)
                = SylaRoCard(
                    sylaRoMapCard = card,
                    type = SylaRoCardUnionType.FUEL_FINDER_MAP_CARD
                )

        @JvmStatic
        fun createUnknown()
                = SylaRoCard(
                    type = SylaRoCardUnionType.UNKNOWN
                )
    }

    /**
     * Internal, so code outside the module cannot copy a card into a Builder; builderWithDefaults
     * uses it on a stub.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            this.listContentCard,
            this.headerCard,
            this.sylaRoMapCard,
            this.type
        )
    }

    /**
     * Compares type only; a true result does not mean the matching card is non-null, since the
     * factories accept null cards.
     */
    val isListContentCard: Boolean
        get() = type == SylaRoCardUnionType.LIST_CONTENT_CARD
    val isHeaderCard: Boolean
        get() = type == SylaRoCardUnionType.HEADER_CARD
    val isSylaRoMapCard: Boolean
        get() = type == SylaRoCardUnionType.FUEL_FINDER_MAP_CARD

    /**
     * Computed once on first toString() call and then cached. The card is chosen by the first
     * non-null in the order list, header, map, not by type. With all cards null, as from
     * createUnknown(), it prints sylaRoMapCard=null.
     */
    internal val _toString: String by lazy {
        val (enclosed, name) = when {
            listContentCard != null -> Pair(listContentCard.toString(), "listContentCard")
            headerCard != null -> Pair(headerCard.toString(), "headerCard")
            else -> Pair(sylaRoMapCard.toString(), "sylaRoMapCard")
        }
        "SylaRoCard(type=$type, $name=$enclosed)"
    }

    /**
     * Replaces the data class toString only; equals and hashCode still come from the data class
     * and use all four constructor fields, not the cached string.
     */
    override fun toString(): String {
        return _toString
    }

    val isUnknown: Boolean
        get() = type == SylaRoCardUnionType.UNKNOWN
}
