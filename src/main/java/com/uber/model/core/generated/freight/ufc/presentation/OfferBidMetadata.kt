/*
 * Carries optional data about an offer bid: a nullable flag and a nullable UUID typedef. Builder
 * gathers values through chained setters, and build turns them into the data class. toBuilder goes
 * the other way so a copy can be edited and rebuilt. stub fills both fields with random, possibly
 * null values and is the starting point for builderWithDefaults.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(OfferBidMetadata_GsonTypeAdapter::class)
data class OfferBidMetadata(
    @get:JvmName("notUsed") val notUsed: Boolean? = null,
    @get:JvmName("offerBidUUID") val offerBidUUID: UUID? = null
) {
    class Builder(private var notUsed: Boolean? = null, private var offerBidUUID: UUID? = null) {
        fun notUsed(notUsed: Boolean?): Builder {
            this.notUsed = notUsed
            return this
        }

        fun offerBidUUID(offerBidUUID: UUID?): Builder {
            this.offerBidUUID = offerBidUUID
            return this
        }

        fun build(): OfferBidMetadata {
            return OfferBidMetadata(
                    notUsed = notUsed,
                    offerBidUUID = offerBidUUID
            )
        }
    }

    companion object {
        @JvmStatic
        @JvmName("builder")
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The random UUID value is wrapped with UUID.wrap, so the field holds the typedef rather
         * than the value RandomUtil produced.
         */
        @JvmStatic
        fun stub(): OfferBidMetadata = OfferBidMetadata(
                notUsed = RandomUtil.nullableRandomBoolean(),
                offerBidUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) }
        )
    }

    fun toBuilder(): Builder = Builder(notUsed = notUsed, offerBidUUID = offerBidUUID)
}
