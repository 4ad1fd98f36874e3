/*
 * Holds the response to replacing a lane offer bid, which carries an optional offer bid UUID. It
 * has a builder for building by hand, toBuilder for copying, and a random stub for tests.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ReplaceLaneOfferBidRes_GsonTypeAdapter::class)
data class ReplaceLaneOfferBidRes(
    @get:JvmName("offerBidUUID") val offerBidUUID: UUID? = null,

) {

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ReplaceLaneOfferBidRes =
            ReplaceLaneOfferBidRes(
                offerBidUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
    }

    fun toBuilder() = Builder(
        offerBidUUID = offerBidUUID,

    )

    class Builder(
        private var offerBidUUID: UUID? = null,

    ) {
        fun offerBidUUID(offerBidUUID: UUID?) = apply { this.offerBidUUID = offerBidUUID }
        // Performs no checks because the one field is nullable, so an untouched builder yields a
        // response with offerBidUUID null.
        fun build(): ReplaceLaneOfferBidRes {
            return ReplaceLaneOfferBidRes(
                offerBidUUID = offerBidUUID,

            )
        }
    }
}
