/*
 * Holds one decision on a dispatch offer as an immutable value, where only offerUUID and
 * decisionType are required. Callers fill a mutable Builder through its chained setters, and
 * build() checks that both required fields are set. build() also freezes the jobs list into an
 * ImmutableList. toBuilder() copies an existing value back into a Builder for editing, and stub()
 * fills every field with random data.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(DecideOnOfferDispatchReq_GsonTypeAdapter::class)
data class DecideOnOfferDispatchReq(
    @get:JvmName("offerUUID") val offerUUID: UUID,
    @get:JvmName("decisionType") val decisionType: OfferDispatchDecisionType = OfferDispatchDecisionType.UNKNOWN,
    @get:JvmName("declineReasonType") val declineReasonType: JobOfferDeclineReasonType? = null,
    @get:JvmName("offerContentHash") val offerContentHash: String? = null,
    @get:JvmName("jobs") val jobs: ImmutableList<JobWithinUfcOffer>? = null,
    @get:JvmName("product") val product: Product? = null
) {
    /**
     * Every Builder field is nullable so that a Builder can start empty; the check for required
     * values waits until build().
     */
    class Builder(
        private var offerUUID: UUID? = null,
        private var decisionType: OfferDispatchDecisionType? = OfferDispatchDecisionType.UNKNOWN,
        private var declineReasonType: JobOfferDeclineReasonType? = null,
        private var offerContentHash: String? = null,
        private var jobs: List<JobWithinUfcOffer?>? = null,
        private var product: Product? = null
    ) {
        fun offerUUID(offerUUID: UUID) = apply { this.offerUUID = offerUUID }
        fun decisionType(decisionType: OfferDispatchDecisionType) = apply { this.decisionType = decisionType }
        fun declineReasonType(declineReasonType: JobOfferDeclineReasonType?) = apply { this.declineReasonType = declineReasonType }
        fun offerContentHash(offerContentHash: String?) = apply { this.offerContentHash = offerContentHash }
        /**
         * Elements may be null here, but build() passes the list to Guava's ImmutableList.copyOf,
         * which throws on null elements.
         */
        fun jobs(jobs: List<JobWithinUfcOffer?>?) = apply { this.jobs = jobs }
        fun product(product: Product?) = apply { this.product = product }
        /**
         * offerUUID fails if it was never set, while decisionType starts as UNKNOWN, so it fails
         * only when the Builder constructor was given null.
         */
        fun build(): DecideOnOfferDispatchReq = DecideOnOfferDispatchReq(
            offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
            decisionType = decisionType ?: throw NullPointerException("decisionType is null!"),
            declineReasonType = declineReasonType,
            offerContentHash = offerContentHash,
            jobs = jobs?.let { ImmutableList.copyOf(it) },
            product = product
        )
    }

    /**
     * The result carries every current value, so build() on an unchanged Builder gives an equal
     * request.
     */
    fun toBuilder(): Builder = Builder(offerUUID = offerUUID, decisionType = decisionType, declineReasonType = declineReasonType, offerContentHash = offerContentHash, jobs = jobs, product = product)

    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): DecideOnOfferDispatchReq = DecideOnOfferDispatchReq(
            offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            decisionType = RandomUtil.randomMemberOf(OfferDispatchDecisionType::class.java),
            declineReasonType = RandomUtil.nullableRandomMemberOf(JobOfferDeclineReasonType::class.java),
            offerContentHash = RandomUtil.nullableRandomString(),
            jobs = RandomUtil.nullableRandomListOf(JobWithinUfcOffer.Companion::stub)?.let { ImmutableList.copyOf(it) },
            product = RandomUtil.nullableOf(Product.Companion::stub)
        )
    }
}
