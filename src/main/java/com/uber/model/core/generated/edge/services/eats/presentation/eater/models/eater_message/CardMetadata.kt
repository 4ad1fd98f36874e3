/*
 * Models a one-of value: five nullable metadata slots plus a CardMetadataUnionType tag that says
 * which slot is meant. The companion's create* factories fill one slot, null the rest, and set the
 * matching tag, while the Builder lets callers set any mix of slots and any tag. The is*
 * properties read the tag and never look at the slots, whereas toString picks a slot by checking
 * which are non-null. stub and builderWithDefaults use RandomUtil to make random instances, and
 * builderWithDefaults reaches the Builder through toBuilder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Metadata accompanying the card item.
 */
@GsonSerializable(CardMetadata_GsonTypeAdapter::class)
data class CardMetadata(
    /**
     * Nucleus-specific metadata.
     */
    @get:JvmName("nucleusCardMetadata")
    val nucleusCardMetadata: NucleusCardMetadata? = null,
    /**
     * Card elements metadata.
     */
    @get:JvmName("cardElementsMetadata")
    val cardElementsMetadata: CardElementsMetadata? = null,
    /**
     * Storefront specific metadata.
     */
    @get:JvmName("storefrontCardMetadata")
    val storefrontCardMetadata: StorefrontCardMetadata? = null,
    /**
     * Promotion specific metadata.
     */
    @get:JvmName("promotionCardMetadata")
    val promotionCardMetadata: PromotionCardMetadata? = null,
    /**
     * Flow specific metadata.
     */
    @get:JvmName("flowCardMetadata")
    val flowCardMetadata: FlowCardMetadata? = null,
    @get:JvmName("type")
    val type: CardMetadataUnionType = CardMetadataUnionType.UNKNOWN
) {

    /**
     * Computed on the first toString call and then cached, which is sound because every field is a
     * val. Slots are checked in a fixed order (nucleus, cardElements, storefront, promotion,
     * flow), so the key comes from the first non-null slot and not from type. If two slots are
     * set, only the first one in that order is printed.
     */
    internal val _toString: String by lazy {
        // Generate toString based on the oneof type
        val value: String
        // Both vals are declared without a value, and each branch below assigns each of them
        // exactly once, which satisfies Kotlin's definite-assignment rule.
        val key: String
        if (nucleusCardMetadata != null) {
            value = nucleusCardMetadata.toString()
            key = "nucleusCardMetadata"
        } else if (cardElementsMetadata != null) {
            value = cardElementsMetadata.toString()
            key = "cardElementsMetadata"
        } else if (storefrontCardMetadata != null) {
            value = storefrontCardMetadata.toString()
            key = "storefrontCardMetadata"
        } else if (promotionCardMetadata != null) {
            value = promotionCardMetadata.toString()
            key = "promotionCardMetadata"
        } else {
            // This branch also covers the case where every slot is null, and Kotlin's nullable
            // toString prints "null". For example, createUnknown() prints
            // "CardMetadata(type=UNKNOWN, flowCardMetadata=null)".
            value = flowCardMetadata.toString()
            key = "flowCardMetadata"
        }
        "CardMetadata(type=$type, $key=$value)"
    }

    /**
     * This and the other is* properties test only the tag. For example,
     * createNucleusCardMetadata(null) reports isNucleusCardMetadata as true even though its slot
     * is null.
     */
    val isNucleusCardMetadata: Boolean
        get() = CardMetadataUnionType.NUCLEUS_CARD_METADATA == this.type

    val isCardElementsMetadata: Boolean
        get() = CardMetadataUnionType.CARD_ELEMENTS_METADATA == this.type

    val isStorefrontCardMetadata: Boolean
        get() = CardMetadataUnionType.STOREFRONT_CARD_METADATA == this.type

    val isPromotionCardMetadata: Boolean
        get() = CardMetadataUnionType.PROMOTION_CARD_METADATA == this.type

    val isFlowCardMetadata: Boolean
        get() = CardMetadataUnionType.FLOW_CARD_METADATA == this.type

    val isUnknown: Boolean
        get() = CardMetadataUnionType.UNKNOWN == this.type

    /**
     * Copies all six current values into a new Builder, so changes made through the Builder never
     * touch this instance.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            nucleusCardMetadata = nucleusCardMetadata,
            cardElementsMetadata = cardElementsMetadata,
            storefrontCardMetadata = storefrontCardMetadata,
            promotionCardMetadata = promotionCardMetadata,
            flowCardMetadata = flowCardMetadata,
            type = type
        )
    }

    /**
     * Replaces the data-class toString with the cached string. Because _toString is not a
     * constructor parameter, the generated equals and hashCode still compare only the six
     * constructor values.
     */
    override fun toString(): String = _toString

    /**
     * type is nullable here, so a caller can pass null to the constructor. The type setter accepts
     * only non-null values, and build rejects a null left in place.
     */
    class Builder(
        private var nucleusCardMetadata: NucleusCardMetadata? = null,
        private var cardElementsMetadata: CardElementsMetadata? = null,
        private var storefrontCardMetadata: StorefrontCardMetadata? = null,
        private var promotionCardMetadata: PromotionCardMetadata? = null,
        private var flowCardMetadata: FlowCardMetadata? = null,
        private var type: CardMetadataUnionType? = CardMetadataUnionType.UNKNOWN
    ) {
        fun nucleusCardMetadata(nucleusCardMetadata: NucleusCardMetadata?) = apply { this.nucleusCardMetadata = nucleusCardMetadata }
        fun cardElementsMetadata(cardElementsMetadata: CardElementsMetadata?) = apply { this.cardElementsMetadata = cardElementsMetadata }
        fun storefrontCardMetadata(storefrontCardMetadata: StorefrontCardMetadata?) = apply { this.storefrontCardMetadata = storefrontCardMetadata }
        fun promotionCardMetadata(promotionCardMetadata: PromotionCardMetadata?) = apply { this.promotionCardMetadata = promotionCardMetadata }
        fun flowCardMetadata(flowCardMetadata: FlowCardMetadata?) = apply { this.flowCardMetadata = flowCardMetadata }
        fun type(type: CardMetadataUnionType) = apply { this.type = type }
        /**
         * Passes the values through as set and does not check that the filled slot agrees with
         * type. It throws NullPointerException("type is null!") only when type is null.
         */
        fun build(): CardMetadata = CardMetadata(
            nucleusCardMetadata,
            cardElementsMetadata,
            storefrontCardMetadata,
            promotionCardMetadata,
            flowCardMetadata,
            type ?: throw NullPointerException("type is null!")
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = CardMetadata(
            nucleusCardMetadata = RandomUtil.nullableOf { NucleusCardMetadata.stub() },
            cardElementsMetadata = RandomUtil.nullableOf { CardElementsMetadata.stub() },
            storefrontCardMetadata = RandomUtil.nullableOf { StorefrontCardMetadata.stub() },
            promotionCardMetadata = RandomUtil.nullableOf { PromotionCardMetadata.stub() },
            flowCardMetadata = RandomUtil.nullableOf { FlowCardMetadata.stub() },
            type = RandomUtil.randomMemberOf(CardMetadataUnionType::class.java)
        )

        @JvmStatic
        fun createNucleusCardMetadata(metadata: NucleusCardMetadata?): CardMetadata {
            return CardMetadata(
                nucleusCardMetadata = metadata,
                cardElementsMetadata = null,
                storefrontCardMetadata = null,
                promotionCardMetadata = null,
                flowCardMetadata = null,
                type = CardMetadataUnionType.NUCLEUS_CARD_METADATA
            )
        }

        @JvmStatic
        fun createCardElementsMetadata(metadata: CardElementsMetadata?): CardMetadata {
            return CardMetadata(
                nucleusCardMetadata = null,
                cardElementsMetadata = metadata,
                storefrontCardMetadata = null,
                promotionCardMetadata = null,
                flowCardMetadata = null,
                type = CardMetadataUnionType.CARD_ELEMENTS_METADATA
            )
        }

        @JvmStatic
        fun createStorefrontCardMetadata(metadata: StorefrontCardMetadata?): CardMetadata {
            return CardMetadata(
                nucleusCardMetadata = null,
                cardElementsMetadata = null,
                storefrontCardMetadata = metadata,
                promotionCardMetadata = null,
                flowCardMetadata = null,
                type = CardMetadataUnionType.STOREFRONT_CARD_METADATA
            )
        }

        @JvmStatic
        fun createPromotionCardMetadata(metadata: PromotionCardMetadata?): CardMetadata {
            return CardMetadata(
                nucleusCardMetadata = null,
                cardElementsMetadata = null,
                storefrontCardMetadata = null,
                promotionCardMetadata = metadata,
                flowCardMetadata = null,
                type = CardMetadataUnionType.PROMOTION_CARD_METADATA
            )
        }

        @JvmStatic
        fun createFlowCardMetadata(metadata: FlowCardMetadata?): CardMetadata {
            return CardMetadata(
                nucleusCardMetadata = null,
                cardElementsMetadata = null,
                storefrontCardMetadata = null,
                promotionCardMetadata = null,
                flowCardMetadata = metadata,
                type = CardMetadataUnionType.FLOW_CARD_METADATA
            )
        }

        @JvmStatic
        fun createUnknown(): CardMetadata {
            return CardMetadata(
                nucleusCardMetadata = null,
                cardElementsMetadata = null,
                storefrontCardMetadata = null,
                promotionCardMetadata = null,
                flowCardMetadata = null,
                type = CardMetadataUnionType.UNKNOWN
            )
        }
    }
}
