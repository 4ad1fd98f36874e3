/*
 * Immutable request model naming an offer and a driver by UUID, with an optional content hash,
 * truck number and product, serialized through the Gson type adapter in its annotation. Values are
 * assembled in the mutable Builder, and build() rejects a missing offerUUID or driverUUID.
 * toBuilder() and builderWithDefaults() seed a Builder from an existing or random instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Request for offer requirements.
 */
@GsonSerializable(GetDispatchOfferRequirementsReq_GsonTypeAdapter::class)
data class GetDispatchOfferRequirementsReq(
    @get:JvmName("offerUUID")
    val offerUUID: UUID,
    @get:JvmName("driverUUID")
    val driverUUID: UUID,
    @get:JvmName("offerContentHash")
    val offerContentHash: String? = null,
    @get:JvmName("truckNumber")
    val truckNumber: String? = null,
    @get:JvmName("product")
    val product: Product? = null
) {
    /**
     * Builder for [GetDispatchOfferRequirementsReq].
     */
    open class Builder(
        private var offerUUID: UUID? = null,
        private var driverUUID: UUID? = null,
        private var offerContentHash: String? = null,
        private var truckNumber: String? = null,
        private var product: Product? = null
    ) {
        open fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        open fun driverUUID(driverUUID: UUID) = apply { this.driverUUID = driverUUID }
        /**
         * The optional setters accept null, so an earlier value can be cleared before build().
         */
        open fun offerContentHash(offerContentHash: String?) = apply { this.offerContentHash = offerContentHash }
        open fun truckNumber(truckNumber: String?) = apply { this.truckNumber = truckNumber }
        open fun product(product: Product?) = apply { this.product = product }

        open fun build(): GetDispatchOfferRequirementsReq {
            // offerUUID is checked before driverUUID, so when both are unset the exception names
            // offerUUID.
            val builderOfferUUID = offerUUID ?: throw NullPointerException("offerUUID is null!")
            val builderDriverUUID = driverUUID ?: throw NullPointerException("driverUUID is null!")
            return GetDispatchOfferRequirementsReq(
                offerUUID = builderOfferUUID,
                driverUUID = builderDriverUUID,
                offerContentHash = offerContentHash,
                truckNumber = truckNumber,
                product = product
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = GetDispatchOfferRequirementsReq.stub().toBuilder()
        @JvmStatic
        fun stub() = GetDispatchOfferRequirementsReq(
            offerUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            driverUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            offerContentHash = RandomUtil.nullableRandomString(),
            truckNumber = RandomUtil.nullableRandomString(),
            product = RandomUtil.nullableOf { Product.stub() }
        )
    }

    /**
     * The Builder receives the current values, so changing one field and calling build() keeps the
     * rest.
     */
    fun toBuilder() = Builder(
        offerUUID = offerUUID,
        driverUUID = driverUUID,
        offerContentHash = offerContentHash,
        truckNumber = truckNumber,
        product = product
    )
}
