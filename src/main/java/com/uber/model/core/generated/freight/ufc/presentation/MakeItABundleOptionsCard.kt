/*
 * Holds the data for one bundle options card: five required fields (an offer UUID, two
 * MarkdownCard texts and two distance strings) and five optional ones that default to null. The
 * Builder keeps every field nullable, so a card can be filled in piece by piece, and build() then
 * checks that the five required fields are set. toBuilder() copies a card back into a Builder for
 * editing. stub() makes a card filled with random values, and builderWithDefaults() starts a
 * Builder from such a card.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

/**
 * The annotation ties this type to MakeItABundleOptionsCard_GsonTypeAdapter.
 */
@GsonSerializable(MakeItABundleOptionsCard_GsonTypeAdapter::class)
data class MakeItABundleOptionsCard(
    @get:JvmName("offerUUID") val offerUUID: UUID,
    @get:JvmName("offerType") val offerType: OfferType? = null,
    @get:JvmName("price") val price: JobCardPrice? = null,
    @get:JvmName("stopsInfo") val stopsInfo: String? = null,
    @get:JvmName("totalNumOfJobsText") val totalNumOfJobsText: MarkdownCard,
    @get:JvmName("destinationLocationText") val destinationLocationText: MarkdownCard,
    @get:JvmName("deadheadDistanceText") val deadheadDistanceText: String,
    @get:JvmName("extraDistanceText") val extraDistanceText: String,
    @get:JvmName("deadheadStartLocation") val deadheadStartLocation: Coordinate? = null,
    @get:JvmName("product") val product: Product? = null
) {

    /**
     * Arguments are passed by position in the Builder constructor's order. Swapping
     * deadheadDistanceText with extraDistanceText (both String), or the two MarkdownCard fields,
     * would still compile but would quietly mix up their values.
     */
    fun toBuilder(): MakeItABundleOptionsCard.Builder {
        return MakeItABundleOptionsCard.Builder(
            this.offerUUID,
            this.offerType,
            this.price,
            this.stopsInfo,
            this.totalNumOfJobsText,
            this.destinationLocationText,
            this.deadheadDistanceText,
            this.extraDistanceText,
            this.deadheadStartLocation,
            this.product
        )
    }

    companion object {
        @JvmStatic
        fun builder(): MakeItABundleOptionsCard.Builder {
            // Every field starts as null, so build() throws until offerUUID, totalNumOfJobsText,
            // destinationLocationText, deadheadDistanceText and extraDistanceText are all set.
            return MakeItABundleOptionsCard.Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): MakeItABundleOptionsCard.Builder {
            // Every required field already holds a random value, so build() succeeds at once and
            // callers can override just the fields they care about.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): MakeItABundleOptionsCard {
            // Required fields get plain random or stub values. The nullable helpers are used only
            // for the five optional fields.
            return MakeItABundleOptionsCard(
                offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                offerType = RandomUtil.nullableRandomMemberOf(OfferType::class.java),
                price = RandomUtil.nullableOf { JobCardPrice.stub() },
                stopsInfo = RandomUtil.nullableRandomString(),
                totalNumOfJobsText = MarkdownCard.stub(),
                destinationLocationText = MarkdownCard.stub(),
                deadheadDistanceText = RandomUtil.randomString(),
                extraDistanceText = RandomUtil.randomString(),
                deadheadStartLocation = RandomUtil.nullableOf { Coordinate.stub() },
                product = RandomUtil.nullableOf { Product.stub() }
            )
        }
    }

    /**
     * The required fields are nullable here too, which is what allows a partly filled builder.
     */
    class Builder(
        private var offerUUID: UUID? = null,
        private var offerType: OfferType? = null,
        private var price: JobCardPrice? = null,
        private var stopsInfo: String? = null,
        private var totalNumOfJobsText: MarkdownCard? = null,
        private var destinationLocationText: MarkdownCard? = null,
        private var deadheadDistanceText: String? = null,
        private var extraDistanceText: String? = null,
        private var deadheadStartLocation: Coordinate? = null,
        private var product: Product? = null
    ) {
        /**
         * Each setter returns the same Builder through apply, so calls can be chained. Required
         * setters take non-null types, so a required field can't be cleared once set, while
         * optional setters accept null to clear.
         */
        fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        fun offerType(offerType: OfferType?) = apply { this.offerType = offerType }
        fun price(price: JobCardPrice?) = apply { this.price = price }
        fun stopsInfo(stopsInfo: String?) = apply { this.stopsInfo = stopsInfo }
        fun totalNumOfJobsText(totalNumOfJobsText: MarkdownCard) = apply { this.totalNumOfJobsText = totalNumOfJobsText }
        fun destinationLocationText(destinationLocationText: MarkdownCard) = apply { this.destinationLocationText = destinationLocationText }
        fun deadheadDistanceText(deadheadDistanceText: String) = apply { this.deadheadDistanceText = deadheadDistanceText }
        fun extraDistanceText(extraDistanceText: String) = apply { this.extraDistanceText = extraDistanceText }
        fun deadheadStartLocation(deadheadStartLocation: Coordinate?) = apply { this.deadheadStartLocation = deadheadStartLocation }
        fun product(product: Product?) = apply { this.product = product }
        fun build(): MakeItABundleOptionsCard {
            // Required fields are checked in declaration order, and the first missing one throws
            // NullPointerException naming it. For example, if both offerUUID and extraDistanceText
            // are unset, the message is "offerUUID is null!".
            return MakeItABundleOptionsCard(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
                offerType = offerType,
                price = price,
                stopsInfo = stopsInfo,
                totalNumOfJobsText = totalNumOfJobsText ?: throw NullPointerException("totalNumOfJobsText is null!"),
                destinationLocationText = destinationLocationText ?: throw NullPointerException("destinationLocationText is null!"),
                deadheadDistanceText = deadheadDistanceText ?: throw NullPointerException("deadheadDistanceText is null!"),
                extraDistanceText = extraDistanceText ?: throw NullPointerException("extraDistanceText is null!"),
                deadheadStartLocation = deadheadStartLocation,
                product = product
            )
        }
    }
}
