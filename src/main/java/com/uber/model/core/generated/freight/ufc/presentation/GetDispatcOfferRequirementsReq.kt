/*
 * Describes a request for an offer's requirements, keyed by an offer UUID and a driver UUID, with
 * an optional content hash. Each Builder setter stores into a private nullable field and returns
 * the same Builder, so calls chain. build then checks both UUIDs in declaration order. toBuilder
 * and builderWithDefaults both feed that same Builder, so the null checks in build apply to every
 * builder path.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetDispatcOfferRequirementsReq_GsonTypeAdapter::class)
@ThriftElement
data class GetDispatcOfferRequirementsReq(
    @Property @get:JvmName("offerUUID") val offerUUID: UUID,
    @Property @get:JvmName("driverUUID") val driverUUID: UUID,
    @Property @get:JvmName("offerContentHash") val offerContentHash: String? = null
) {
    fun toBuilder(): Builder = Builder(
        offerUUID = offerUUID,
        driverUUID = driverUUID,
        offerContentHash = offerContentHash
    )

    @ThriftElement.Builder
    class Builder(
        private var offerUUID: UUID? = null,
        private var driverUUID: UUID? = null,
        private var offerContentHash: String? = null

    ) {
        fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        fun driverUUID(driverUUID: UUID) = apply { this.driverUUID = driverUUID }
        // Unlike the UUID setters, this one accepts null, so a previously set hash can be cleared
        // before build.
        fun offerContentHash(offerContentHash: String?) = apply { this.offerContentHash = offerContentHash }

        @RequiredMethods("offerUUID", "driverUUID")
        fun build(): GetDispatcOfferRequirementsReq = GetDispatcOfferRequirementsReq(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
                driverUUID = driverUUID ?: throw NullPointerException("driverUUID is null!"),
                offerContentHash = offerContentHash
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
            .offerUUID(RandomUtil.randomUuidTypedef { UUID.wrap(it) })
            .driverUUID(RandomUtil.randomUuidTypedef { UUID.wrap(it) })
            .offerContentHash(RandomUtil.nullableRandomString())

        @JvmStatic
        fun stub(): GetDispatcOfferRequirementsReq = builderWithDefaults().build()
    }
}
