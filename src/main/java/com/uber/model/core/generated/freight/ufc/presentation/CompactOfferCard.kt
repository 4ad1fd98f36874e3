/*
 * Holds the data for one compact offer card: an offer id, an offer type, four display strings, and
 * an optional price and deadhead start location. A card can be made directly, through a Builder
 * that collects fields in nullable slots and checks the required ones in build(), or through
 * stub(), which fills every field with random values. toBuilder() copies an existing card into a
 * Builder so single fields can be changed and rebuilt. builderWithDefaults() chains stub() and
 * toBuilder().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

/**
 * Names the Gson type adapter class used to serialize this card.
 */
@GsonSerializable(CompactOfferCard_GsonTypeAdapter::class)
data class CompactOfferCard(
    @get:JvmName("offerUUID")
    val offerUUID: UUID,

    @get:JvmName("offerType")
    val offerType: OfferType = OfferType.UNKNOWN,

    @get:JvmName("numberOfSegmentsText")
    val numberOfSegmentsText: String,

    @get:JvmName("titleText")
    val titleText: String,

    @get:JvmName("subtitleText")
    val subtitleText: String,

    @get:JvmName("promptText")
    val promptText: String,

    @get:JvmName("price")
    val price: JobCardPrice? = null,

    @get:JvmName("deadheadStartLocation")
    val deadheadStartLocation: Coordinate? = null
) {

    /**
     * Arguments go to the Builder by position, so the Builder's parameter order must match the
     * properties here; the four String fields could otherwise swap silently without a compile
     * error.
     */
    open fun toBuilder(): Builder = Builder(
        offerUUID,
        offerType,
        numberOfSegmentsText,
        titleText,
        subtitleText,
        promptText,
        price,
        deadheadStartLocation
    )

    /**
     * offerType starts as UNKNOWN, matching the data class default, so build() succeeds even if
     * offerType() is never called.
     */
    open class Builder(
        private var offerUUID: UUID? = null,
        private var offerType: OfferType? = OfferType.UNKNOWN,
        private var numberOfSegmentsText: String? = null,
        private var titleText: String? = null,
        private var subtitleText: String? = null,
        private var promptText: String? = null,
        private var price: JobCardPrice? = null,
        private var deadheadStartLocation: Coordinate? = null
    ) {
        open fun offerUUID(offerUUID: UUID): Builder = apply { this.offerUUID = offerUUID }

        open fun offerType(offerType: OfferType): Builder = apply { this.offerType = offerType }

        open fun numberOfSegmentsText(numberOfSegmentsText: String): Builder = apply { this.numberOfSegmentsText = numberOfSegmentsText }

        open fun titleText(titleText: String): Builder = apply { this.titleText = titleText }

        open fun subtitleText(subtitleText: String): Builder = apply { this.subtitleText = subtitleText }

        open fun promptText(promptText: String): Builder = apply { this.promptText = promptText }

        // Unlike the required setters, this one accepts null so an optional field can be cleared.
        open fun price(price: JobCardPrice?): Builder = apply { this.price = price }

        open fun deadheadStartLocation(deadheadStartLocation: Coordinate?): Builder = apply { this.deadheadStartLocation = deadheadStartLocation }

        // Required fields are checked in declaration order and the first missing one throws; for
        // example, a builder with only offerUUID set fails with "numberOfSegmentsText is null!".
        // price and deadheadStartLocation pass through even when null.
        open fun build(): CompactOfferCard = CompactOfferCard(
            offerUUID
                ?: throw NullPointerException("offerUUID is null!"),
            offerType
                ?: throw NullPointerException("offerType is null!"),
            numberOfSegmentsText
                ?: throw NullPointerException("numberOfSegmentsText is null!"),
            titleText
                ?: throw NullPointerException("titleText is null!"),
            subtitleText
                ?: throw NullPointerException("subtitleText is null!"),
            promptText
                ?: throw NullPointerException("promptText is null!"),
            price,
            deadheadStartLocation
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from random stub values, so only the fields you override afterwards are
         * predictable.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * Optional fields are passed through RandomUtil.nullableOf with the nested type's own stub
         * factory.
         */
        @JvmStatic
        fun stub() = CompactOfferCard(
            offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            offerType = RandomUtil.randomMemberOf(OfferType::class.java),
            numberOfSegmentsText = RandomUtil.randomString(),
            titleText = RandomUtil.randomString(),
            subtitleText = RandomUtil.randomString(),
            promptText = RandomUtil.randomString(),
            price = RandomUtil.nullableOf(JobCardPrice.Companion::stub),
            deadheadStartLocation = RandomUtil.nullableOf(Coordinate.Companion::stub)
        )
    }
}
