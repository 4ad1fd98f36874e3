/*
 * Wraps an optional offer bid UUID as an immutable response value. A Builder can be seeded from an
 * existing instance through toBuilder, and the companion stub fills the field through RandomUtil's
 * nullable UUID helper, wrapping the result with UUID.wrap.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * @param offerBidUUID Lane Offer Bid ID
 */
@GsonSerializable(CreateLaneOfferBidRes_GsonTypeAdapter::class)
data class CreateLaneOfferBidRes(
    @get:JvmName("offerBidUUID") val offerBidUUID: UUID? = null
) {

    fun toBuilder() = Builder(offerBidUUID)

    class Builder(
        private var offerBidUUID: UUID? = null
    ) {

        fun offerBidUUID(offerBidUUID: UUID?) = apply { this.offerBidUUID = offerBidUUID }

        // The only field is nullable, so build never throws, and an untouched Builder yields an
        // instance whose offerBidUUID is null.
        fun build(): CreateLaneOfferBidRes = CreateLaneOfferBidRes(
            offerBidUUID = offerBidUUID
        )
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = CreateLaneOfferBidRes(
            offerBidUUID = RandomUtil.nullableRandomUuidTypedef { UUID.wrap(it) }
        )
    }
}
