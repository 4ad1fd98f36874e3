/*
 * Holds a request to dispatch an offer. It has two required UUIDs plus an optional hash, truck,
 * jobs, carrier and product, and is serialized through the Gson adapter named in the annotation.
 * Instances come from the constructor, from a Builder reached by builder() or toBuilder(), or from
 * stub(), which fills the fields with random values. The Builder keeps every field nullable so the
 * fields can be set in any order, and build() checks the required fields and turns jobs into an
 * ImmutableList. builderWithDefaults() chains stub() and then toBuilder(), so that builder starts
 * from random values instead of empty ones.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Truck
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DispatchOfferReq_GsonTypeAdapter::class)
data class DispatchOfferReq(
    @get:JvmName("offerUUID") val offerUUID: UUID,
    @get:JvmName("driverUUID") val driverUUID: UUID,
    @get:JvmName("offerContentHash") val offerContentHash: String? = null,
    @get:JvmName("truck") val truck: Truck? = null,
    @get:JvmName("jobs") val jobs: ImmutableList<JobWithinUfcOffer>? = null,
    @get:JvmName("carrierUUID") val carrierUUID: UUID? = null,
    @get:JvmName("product") val product: Product? = null
) {

    /**
     * Hands every current field to a new Builder, so build() on an unchanged builder gives an
     * equal request; jobs goes through ImmutableList.copyOf again in build().
     */
    fun toBuilder(): Builder = Builder(
            offerUUID = offerUUID,
            driverUUID = driverUUID,
            offerContentHash = offerContentHash,
            truck = truck,
            jobs = jobs,
            carrierUUID = carrierUUID,
            product = product
    )

    /**
     * Even offerUUID and driverUUID are nullable here, so builder() can start empty and the
     * required fields are checked only in build(); jobs takes any List.
     */
    class Builder(
        private var offerUUID: UUID? = null,
        private var driverUUID: UUID? = null,
        private var offerContentHash: String? = null,
        private var truck: Truck? = null,
        private var jobs: List<JobWithinUfcOffer>? = null,
        private var carrierUUID: UUID? = null,
        private var product: Product? = null
    ) {
        // Each setter returns the same builder through apply so calls chain; the two UUID setters
        // take non-null values, so once set they cannot be cleared back to null.
        fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        fun driverUUID(driverUUID: UUID) = apply { this.driverUUID = driverUUID }
        fun offerContentHash(offerContentHash: String?) = apply { this.offerContentHash = offerContentHash }
        fun truck(truck: Truck?) = apply { this.truck = truck }
        fun jobs(jobs: List<JobWithinUfcOffer>?) = apply { this.jobs = jobs }
        fun carrierUUID(carrierUUID: UUID?) = apply { this.carrierUUID = carrierUUID }
        fun product(product: Product?) = apply { this.product = product }
        // Throws NullPointerException if offerUUID or driverUUID was never set. A null jobs stays
        // null, and a non-null list is passed through ImmutableList.a here rather than in the setter.
        fun build() = DispatchOfferReq(
                offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
                driverUUID = driverUUID ?: throw NullPointerException("driverUUID is null!"),
                offerContentHash = offerContentHash,
                truck = truck,
                jobs = jobs?.let { ImmutableList.copyOf(it) },
                carrierUUID = carrierUUID,
                product = product
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = DispatchOfferReq.stub().toBuilder()

        /**
         * The two UUIDs always get a random value wrapped by UUID.wrap, while each other field may
         * come out null through RandomUtil's nullable helpers; a generated jobs list is made
         * immutable the same way build() does it.
         */
        @JvmStatic
        fun stub() = DispatchOfferReq(
            offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            driverUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            offerContentHash = RandomUtil.nullableRandomString(),
            truck = RandomUtil.nullableOf(){ Truck.stub() },
            jobs = RandomUtil.nullableRandomListOf(){ JobWithinUfcOffer.stub() }?.let { ImmutableList.copyOf(it) },
            carrierUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
            product = RandomUtil.nullableOf(){ Product.stub() }
        )
    }
}
