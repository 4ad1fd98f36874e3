/*
 * Defines an immutable card model for one job, with an identifier, source and destination text,
 * and optional price, stop, deadhead and product details. Instances are made directly, through the
 * mutable Builder, or through stub(), which fills every field from RandomUtil helpers. toBuilder()
 * and builderWithDefaults() copy an existing card's values into a Builder so a caller can change
 * some of them and then call build(). Only build() checks that the three required fields are set.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

/**
 * Serialization is tied to CompactJobCard_GsonTypeAdapter through this annotation. The three
 * leading properties are non-null and have no default, so every constructor call must supply them;
 * the rest default to null.
 */
@GsonSerializable(CompactJobCard_GsonTypeAdapter::class)
data class CompactJobCard(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("sourceLocationText") val sourceLocationText: String,
    @get:JvmName("destinationLocationText") val destinationLocationText: String,
    @get:JvmName("price") val price: JobCardPrice? = null,
    @get:JvmName("stopsInfo") val stopsInfo: String? = null,
    @get:JvmName("numOfStopsText") val numOfStopsText: String? = null,
    @get:JvmName("deadheadTimeText") val deadheadTimeText: String? = null,
    @get:JvmName("deadheadDistanceText") val deadheadDistanceText: String? = null,
    @get:JvmName("deadheadStartLocation") val deadheadStartLocation: Coordinate? = null,
    @get:JvmName("product") val product: Product? = null,
) {

    /**
     * Copies every current value, including nulls, into a new Builder. Changing the builder leaves
     * this card untouched, because all of its properties are read-only.
     */
    fun toBuilder() = Builder(
        jobUUID = jobUUID,
        sourceLocationText = sourceLocationText,
        destinationLocationText = destinationLocationText,
        price = price,
        stopsInfo = stopsInfo,
        numOfStopsText = numOfStopsText,
        deadheadTimeText = deadheadTimeText,
        deadheadDistanceText = deadheadDistanceText,
        deadheadStartLocation = deadheadStartLocation,
        product = product,
    )

    /**
     * Every field is nullable here, even the three that the card requires, so a builder can start
     * empty and be filled in any order. Required values are checked only in build().
     */
    open class Builder(
        private var jobUUID: UUID? = null,
        private var sourceLocationText: String? = null,
        private var destinationLocationText: String? = null,
        private var price: JobCardPrice? = null,
        private var stopsInfo: String? = null,
        private var numOfStopsText: String? = null,
        private var deadheadTimeText: String? = null,
        private var deadheadDistanceText: String? = null,
        private var deadheadStartLocation: Coordinate? = null,
        private var product: Product? = null,
    ) {
        // The parameter is non-null, but a builder made by builder() still lacks this value until
        // this method is called.
        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }

        open fun sourceLocationText(sourceLocationText: String): Builder = apply { this.sourceLocationText = sourceLocationText }

        open fun destinationLocationText(destinationLocationText: String): Builder = apply { this.destinationLocationText = destinationLocationText }

        // The optional setters accept null, so a value copied in by toBuilder() can be cleared.
        open fun price(price: JobCardPrice?): Builder = apply { this.price = price }

        open fun stopsInfo(stopsInfo: String?): Builder = apply { this.stopsInfo = stopsInfo }

        open fun numOfStopsText(numOfStopsText: String?): Builder = apply { this.numOfStopsText = numOfStopsText }

        open fun deadheadTimeText(deadheadTimeText: String?): Builder = apply { this.deadheadTimeText = deadheadTimeText }

        open fun deadheadDistanceText(deadheadDistanceText: String?): Builder = apply { this.deadheadDistanceText = deadheadDistanceText }

        open fun deadheadStartLocation(deadheadStartLocation: Coordinate?): Builder = apply { this.deadheadStartLocation = deadheadStartLocation }

        open fun product(product: Product?): Builder = apply { this.product = product }

        // Each call makes a new card from the builder's current values, so one builder can produce
        // several cards.
        open fun build(): CompactJobCard {
            // The required fields are checked in order: jobUUID, then sourceLocationText, then
            // destinationLocationText. If a builder from builder() has only jobUUID set, build()
            // throws "sourceLocationText is null!".
            val jobUUID = this.jobUUID ?: throw NullPointerException("jobUUID is null!")
            val sourceLocationText = this.sourceLocationText ?: throw NullPointerException("sourceLocationText is null!")
            val destinationLocationText = this.destinationLocationText ?: throw NullPointerException("destinationLocationText is null!")
            // Optional fields are passed through unchanged, so any that were never set stay null
            // on the card.
            return CompactJobCard(
                jobUUID = jobUUID,
                sourceLocationText = sourceLocationText,
                destinationLocationText = destinationLocationText,
                price = price,
                stopsInfo = stopsInfo,
                numOfStopsText = numOfStopsText,
                deadheadTimeText = deadheadTimeText,
                deadheadDistanceText = deadheadDistanceText,
                deadheadStartLocation = deadheadStartLocation,
                product = product
            )
        }
    }

    companion object {
        /**
         * Starts from stub(), so all three required fields are already set and build() succeeds
         * with no further calls.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Returns an empty builder, so build() throws unless jobUUID, sourceLocationText and
         * destinationLocationText are set first.
         */
        @JvmStatic
        fun builder() = Builder()
        
        /**
         * Required fields come from RandomUtil's non-nullable helpers, and optional fields come
         * from its nullable variants. Nested optional values are made by their own types' stub
         * functions, and each call builds a fresh instance.
         */
        @JvmStatic
        fun stub(): CompactJobCard = CompactJobCard(
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            sourceLocationText = RandomUtil.randomString(),
            destinationLocationText = RandomUtil.randomString(),
            price = RandomUtil.nullableOf(JobCardPrice.Companion::stub),
            stopsInfo = RandomUtil.nullableRandomString(),
            numOfStopsText = RandomUtil.nullableRandomString(),
            deadheadTimeText = RandomUtil.nullableRandomString(),
            deadheadDistanceText = RandomUtil.nullableRandomString(),
            deadheadStartLocation = RandomUtil.nullableOf(Coordinate.Companion::stub),
            product = RandomUtil.nullableOf(Product.Companion::stub),
        )
    }
}
