/*
 * Holds a product's extra metadata as a tagged union: three optional members plus a type that
 * names which one applies. The create factories set one member together with its matching type.
 * Builder and toBuilder copy all four fields in both directions, and the is flags and toString
 * read the result. Nothing ties type to which member is non-null, so the two can disagree.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Additional metadata that are only relevant to certain products
 */
@GsonSerializable(ProductMetadata_GsonTypeAdapter::class)
data class ProductMetadata(
    @get:JvmName("legacyOfferMetadata")
    val legacyOfferMetadata: LegacyOfferMetadata? = null,
    @get:JvmName("laneOfferMetadata")
    val laneOfferMetadata: LaneOfferMetadata? = null,
    @get:JvmName("offerBidMetadata")
    val offerBidMetadata: OfferBidMetadata? = null,
    @get:JvmName("type")
    val type: ProductMetadataUnionType = ProductMetadataUnionType.UNKNOWN
) {
        /**
         * Mutable staging copy of the four fields. type is nullable here only so build can reject
         * it, which can happen only when the constructor is passed null, because the type setter
         * takes a non-null value.
         */
        class Builder(
            private var legacyOfferMetadata: LegacyOfferMetadata? = null,
            private var laneOfferMetadata: LaneOfferMetadata? = null,
            private var offerBidMetadata: OfferBidMetadata? = null,
            private var type: ProductMetadataUnionType? = ProductMetadataUnionType.UNKNOWN
        ) {
                    fun legacyOfferMetadata(legacyOfferMetadata: LegacyOfferMetadata?) = apply {
                        this.legacyOfferMetadata = legacyOfferMetadata
                    }
                    fun laneOfferMetadata(laneOfferMetadata: LaneOfferMetadata?) = apply {
                        this.laneOfferMetadata = laneOfferMetadata
                    }
                    fun offerBidMetadata(offerBidMetadata: OfferBidMetadata?) = apply {
                        this.offerBidMetadata = offerBidMetadata
                    }
                    fun type(type: ProductMetadataUnionType) = apply { this.type = type }
                    fun build(): ProductMetadata {
                        return ProductMetadata(
                    legacyOfferMetadata,
                    laneOfferMetadata,
                    offerBidMetadata,
                    type ?: throw NullPointerException("type is null!")
                        )
                    }
        }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
            fun builderWithDefaults() = stub().toBuilder()

        /**
         * Each member is independently null or its own stub, and type is a separate random pick. A
         * stub may therefore report LANE_OFFER_METADATA while only legacyOfferMetadata is set, and
         * builderWithDefaults starts from such a stub.
         */
        @JvmStatic
            fun stub() = ProductMetadata(
                    RandomUtil.nullableOf { LegacyOfferMetadata.stub() },
                    RandomUtil.nullableOf { LaneOfferMetadata.stub() },
                    RandomUtil.nullableOf { OfferBidMetadata.stub() },
                    RandomUtil.randomMemberOf(ProductMetadataUnionType::class.java)
                )

        /**
         * The member may be null, and the result still reports LEGACY_OFFER_METADATA; the other
         * two create factories behave the same way for their types.
         */
        @JvmStatic
            fun createLegacyOfferMetadata(legacyOfferMetadata: LegacyOfferMetadata?) = ProductMetadata(
                    legacyOfferMetadata = legacyOfferMetadata,
                    type = ProductMetadataUnionType.LEGACY_OFFER_METADATA
                )
        @JvmStatic
            fun createLaneOfferMetadata(laneOfferMetadata: LaneOfferMetadata?) = ProductMetadata(
                    laneOfferMetadata = laneOfferMetadata,
                    type = ProductMetadataUnionType.LANE_OFFER_METADATA
                )
        @JvmStatic
            fun createOfferBidMetadata(offerBidMetadata: OfferBidMetadata?) = ProductMetadata(
                    offerBidMetadata = offerBidMetadata,
                    type = ProductMetadataUnionType.OFFER_BID_METADATA
                )
        @JvmStatic
            fun createUnknown() = ProductMetadata()
    }

    /**
     * These flags compare type alone and never check the matching member, so
     * createLaneOfferMetadata(null).isLaneOfferMetadata is true.
     */
    val isLegacyOfferMetadata: Boolean
        get() = type == ProductMetadataUnionType.LEGACY_OFFER_METADATA
    val isLaneOfferMetadata: Boolean
        get() = type == ProductMetadataUnionType.LANE_OFFER_METADATA
    val isOfferBidMetadata: Boolean
        get() = type == ProductMetadataUnionType.OFFER_BID_METADATA
    val isUnknown: Boolean
        get() = type == ProductMetadataUnionType.UNKNOWN
    /**
     * Built once on the first toString call and then reused. If all members are null, as after
     * createUnknown(), the else branch prints offerBidMetadata=null.
     */
    internal val _toString: String by lazy {
        // The first non-null member is shown, whatever the type says.
        if (legacyOfferMetadata != null) {
            "ProductMetadata(type=$type, legacyOfferMetadata=$legacyOfferMetadata)"
        } else if (laneOfferMetadata != null) {
            "ProductMetadata(type=$type, laneOfferMetadata=$laneOfferMetadata)"
        } else {
            "ProductMetadata(type=$type, offerBidMetadata=$offerBidMetadata)"
        }
    }

    internal fun toBuilder() = Builder(
            legacyOfferMetadata,
            laneOfferMetadata,
            offerBidMetadata,
            type
    )


    /**
     * Replaces the data class string, which would list all three members, with the single-member
     * form above; equals and hashCode still compare all four fields.
     */
    override fun toString() = _toString
}
