/*
 * Carries a decision on a job offer. The job UUID and decision type are required, while the
 * decline reason, content hash and product are optional. decisionType defaults to UNKNOWN both in
 * the data class and in the Builder, so in practice only jobUUID must be set before build(). The
 * optional fields pass through build() unchanged.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DecideOnJobOfferReq_GsonTypeAdapter::class)
data class DecideOnJobOfferReq(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("decisionType") val decisionType: JobOfferDecisionType = JobOfferDecisionType.UNKNOWN,
    @get:JvmName("declineReasonType") val declineReasonType: JobOfferDeclineReasonType? = null,
    @get:JvmName("jobContentHash") val jobContentHash: String? = null,
    @get:JvmName("product") val product: Product? = null
) {

    /**
     * decisionType is nullable here, but its setter only accepts non-null values. The null check
     * in build() can therefore fire only if null is passed to this constructor directly.
     */
    open class Builder(
            private var jobUUID: UUID? = null,
            private var decisionType: JobOfferDecisionType? = JobOfferDecisionType.UNKNOWN,
            private var declineReasonType: JobOfferDeclineReasonType? = null,
            private var jobContentHash: String? = null,
            private var product: Product? = null
            ) {

        open fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }

        open fun decisionType(decisionType: JobOfferDecisionType) = apply { this.decisionType = decisionType }

        /**
         * Passing null clears a reason that was set earlier.
         */
        open fun declineReasonType(declineReasonType: JobOfferDeclineReasonType?) = apply { this.declineReasonType = declineReasonType }

        open fun jobContentHash(jobContentHash: String?) = apply { this.jobContentHash = jobContentHash }

        open fun product(product: Product?) = apply { this.product = product }

        /**
         * For example, builder().jobUUID(id).build() yields decisionType UNKNOWN and null for
         * declineReasonType, jobContentHash and product.
         */
        open fun build(): DecideOnJobOfferReq {
            return DecideOnJobOfferReq(
                    jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                    decisionType = decisionType ?: throw NullPointerException("decisionType is null!"),
                    declineReasonType = declineReasonType,
                    jobContentHash = jobContentHash,
                    product = product
            )
        }
    }


    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        /**
         * decisionType is a random enum member, while the three optional fields come from
         * RandomUtil's nullable helpers.
         */
        @JvmStatic
        fun stub() = DecideOnJobOfferReq(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                decisionType = RandomUtil.randomMemberOf(JobOfferDecisionType::class.java),
                declineReasonType = RandomUtil.nullableRandomMemberOf(JobOfferDeclineReasonType::class.java),
                jobContentHash = RandomUtil.nullableRandomString(),
                product = RandomUtil.nullableOf { Product.stub() }
                )
    }

    /**
     * The arguments follow the Builder constructor's parameter order, so reordering either side
     * would put values into the wrong fields.
     */
    fun toBuilder(): Builder {
        return Builder(jobUUID, decisionType, declineReasonType, jobContentHash, product)
    }
}
