/*
 * Response model carrying the UUID of a created offer bid and an optional message, serialized
 * through its Gson type adapter. The Builder holds the UUID as nullable so fields can be set in
 * any order, and the required value is checked only in build().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateOfferBidRes_GsonTypeAdapter::class)
data class CreateOfferBidRes(
    @get:JvmName("offerBidUUID") val offerBidUUID: UUID,
    @get:JvmName("message") val message: String? = null
) {

    fun toBuilder() = Builder(
        offerBidUUID = offerBidUUID,
        message = message
    )

    class Builder(
        private var offerBidUUID: UUID? = null,
        private var message: String? = null
    ) {

        fun offerBidUUID(offerBidUUID: UUID) = apply { this.offerBidUUID = offerBidUUID }
        fun message(message: String?) = apply { this.message = message }
        // Throws NullPointerException with "offerBidUUID is null!" when offerBidUUID() was never
        // called. The message may stay null.
        fun build(): CreateOfferBidRes = CreateOfferBidRes(
            offerBidUUID = offerBidUUID ?: throw NullPointerException("offerBidUUID is null!"),
            message = message
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * The UUID comes from RandomUtil.randomUuidTypedef wrapped by UUID.wrap, which is not a
         * nullable helper, so a builder from builderWithDefaults() passes build()'s check.
         */
        @JvmStatic
        fun stub(): CreateOfferBidRes = CreateOfferBidRes(
            offerBidUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            message = RandomUtil.nullableRandomString()
        )
    }
}
