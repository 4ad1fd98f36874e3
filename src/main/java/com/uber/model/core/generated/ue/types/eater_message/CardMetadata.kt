/*
 * Models a tagged union of card metadata: a type tag plus five nullable payload slots, of which
 * each create factory fills at most one. Callers get instances from the create factories, the
 * Builder, or stub for random test data. The is flags read only the tag, while toString looks only
 * at the slots. Instances are immutable, and toBuilder copies every field so that a changed copy
 * can be built.
 */
package com.uber.model.core.generated.ue.types.eater_message

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CardMetadata_GsonTypeAdapter::class)
data class CardMetadata(@get:JvmName("nucleusCardMetadata") val nucleusCardMetadata: NucleusCardMetadata? = null, @get:JvmName("cardElementsMetadata") val cardElementsMetadata: CardElementsMetadata? = null, @get:JvmName("storefrontCardMetadata") val storefrontCardMetadata: StorefrontCardMetadata? = null, @get:JvmName("promotionCardMetadata") val promotionCardMetadata: PromotionCardMetadata? = null, @get:JvmName("flowCardMetadata") val flowCardMetadata: FlowCardMetadata? = null, @get:JvmName("type") val type: CardMetadataUnionType = CardMetadataUnionType.UNKNOWN) {
    /**
     * Returns the lazily cached string, so the when chain below runs at most once per instance.
     */
    override fun toString(): String = _toString
    
    // Built once: names the first set member of the union, falling back to flowCardMetadata.
    internal val _toString by lazy {
        // The branch depends on which slot is non-null, not on type, so
        // CardMetadata(nucleusCardMetadata = n, type = FLOW_CARD_METADATA) prints
        // type=FLOW_CARD_METADATA followed by nucleusCardMetadata=..., and an instance with every
        // slot null prints flowCardMetadata=null.
        when {
            nucleusCardMetadata != null -> "nucleusCardMetadata=${nucleusCardMetadata.toString()}"
            cardElementsMetadata != null -> "cardElementsMetadata=${cardElementsMetadata.toString()}"
            storefrontCardMetadata != null -> "storefrontCardMetadata=${storefrontCardMetadata.toString()}"
            promotionCardMetadata != null -> "promotionCardMetadata=${promotionCardMetadata.toString()}"
            else -> "flowCardMetadata=${flowCardMetadata.toString()}"
        }.let { "CardMetadata(type=$type, $it)" }
    }

    /**
     * These flags compare only the tag, so createNucleusCardMetadata(null) still reports
     * isNucleusCardMetadata as true even though its payload is null.
     */
    val isNucleusCardMetadata: Boolean
        get() = type == CardMetadataUnionType.NUCLEUS_CARD_METADATA
    val isCardElementsMetadata: Boolean
        get() = type == CardMetadataUnionType.CARD_ELEMENTS_METADATA
    val isStorefrontCardMetadata: Boolean
        get() = type == CardMetadataUnionType.STOREFRONT_CARD_METADATA
    val isPromotionCardMetadata: Boolean
        get() = type == CardMetadataUnionType.PROMOTION_CARD_METADATA
    val isFlowCardMetadata: Boolean
        get() = type == CardMetadataUnionType.FLOW_CARD_METADATA
    val isUnknown: Boolean
        get() = type == CardMetadataUnionType.UNKNOWN

    /**
     * Copies all six fields, including the tag, so calling build() on an untouched builder yields
     * an equal instance.
     */
    internal fun toBuilder(): Builder = Builder(nucleusCardMetadata, cardElementsMetadata, storefrontCardMetadata, promotionCardMetadata, flowCardMetadata, type)

    /**
     * The payload setters neither touch type nor clear other slots, so setting one payload leaves
     * the tag at its prior value (UNKNOWN for a fresh builder) unless type() is also called.
     */
    class Builder(
        private var nucleusCardMetadata: NucleusCardMetadata? = null,
        private var cardElementsMetadata: CardElementsMetadata? = null,
        private var storefrontCardMetadata: StorefrontCardMetadata? = null,
        private var promotionCardMetadata: PromotionCardMetadata? = null,
        private var flowCardMetadata: FlowCardMetadata? = null,
        private var type: CardMetadataUnionType? = CardMetadataUnionType.UNKNOWN
    ) {
        fun nucleusCardMetadata(nucleusCardMetadata: NucleusCardMetadata?) = apply {
            this.nucleusCardMetadata = nucleusCardMetadata
        }

        fun cardElementsMetadata(cardElementsMetadata: CardElementsMetadata?) = apply {
            this.cardElementsMetadata = cardElementsMetadata
        }

        fun storefrontCardMetadata(storefrontCardMetadata: StorefrontCardMetadata?) = apply {
            this.storefrontCardMetadata = storefrontCardMetadata
        }

        fun promotionCardMetadata(promotionCardMetadata: PromotionCardMetadata?) = apply {
            this.promotionCardMetadata = promotionCardMetadata
        }

        fun flowCardMetadata(flowCardMetadata: FlowCardMetadata?) = apply {
            this.flowCardMetadata = flowCardMetadata
        }

        fun type(type: CardMetadataUnionType) = apply {
            this.type = type
        }

        fun build(): CardMetadata {
            val nucleusCardMetadataValue = nucleusCardMetadata
            val cardElementsMetadataValue = cardElementsMetadata
            val storefrontCardMetadataValue = storefrontCardMetadata
            val promotionCardMetadataValue = promotionCardMetadata
            val flowCardMetadataValue = flowCardMetadata
            // type can be null only through the constructor, because type() takes a non-null
            // value; a null here makes build() throw, while null payloads pass through unchanged.
            val typeValue = type ?: throw NullPointerException("type is null!")
            return CardMetadata(
                nucleusCardMetadata = nucleusCardMetadataValue,
                cardElementsMetadata = cardElementsMetadataValue,
                storefrontCardMetadata = storefrontCardMetadataValue,
                promotionCardMetadata = promotionCardMetadataValue,
                flowCardMetadata = flowCardMetadataValue,
                type = typeValue
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): CardMetadata = CardMetadata(nucleusCardMetadata = RandomUtil.nullableOf(NucleusCardMetadata.Companion::stub), cardElementsMetadata = RandomUtil.nullableOf(CardElementsMetadata.Companion::stub), storefrontCardMetadata = RandomUtil.nullableOf(StorefrontCardMetadata.Companion::stub), promotionCardMetadata = RandomUtil.nullableOf(PromotionCardMetadata.Companion::stub), flowCardMetadata = RandomUtil.nullableOf(FlowCardMetadata.Companion::stub), type = RandomUtil.randomMemberOf(CardMetadataUnionType::class.java))

        /**
         * Each create factory sets the tag and its one matching slot and leaves the others null;
         * the metadata argument may itself be null.
         */
        @JvmStatic
        fun createNucleusCardMetadata(metadata: NucleusCardMetadata?): CardMetadata = CardMetadata(nucleusCardMetadata = metadata, type = CardMetadataUnionType.NUCLEUS_CARD_METADATA)

        @JvmStatic
        fun createCardElementsMetadata(metadata: CardElementsMetadata?): CardMetadata = CardMetadata(cardElementsMetadata = metadata, type = CardMetadataUnionType.CARD_ELEMENTS_METADATA)

        @JvmStatic
        fun createStorefrontCardMetadata(metadata: StorefrontCardMetadata?): CardMetadata = CardMetadata(storefrontCardMetadata = metadata, type = CardMetadataUnionType.STOREFRONT_CARD_METADATA)

        @JvmStatic
        fun createPromotionCardMetadata(metadata: PromotionCardMetadata?): CardMetadata = CardMetadata(promotionCardMetadata = metadata, type = CardMetadataUnionType.PROMOTION_CARD_METADATA)

        @JvmStatic
        fun createFlowCardMetadata(metadata: FlowCardMetadata?): CardMetadata = CardMetadata(flowCardMetadata = metadata, type = CardMetadataUnionType.FLOW_CARD_METADATA)

        /**
         * All slots are null here, so toString renders this instance as flowCardMetadata=null.
         */
        @JvmStatic
        fun createUnknown(): CardMetadata = CardMetadata(type = CardMetadataUnionType.UNKNOWN)
    }
}
