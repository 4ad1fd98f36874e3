/*
 * Holds an immutable request keyed by two optional UUIDs, one for an offer and one for a job, with
 * value equality over both. Because neither field is required, Builder.build never throws, and
 * builder().build() yields an instance with both fields null. toBuilder, copy and the component
 * functions all carry the same pair in offer-then-job order. The companion's stub fills each UUID
 * through RandomUtil, wrapping the generated value with UUID.wrap.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetSimilarSearchFilterReq_GsonTypeAdapter::class)
open class GetSimilarSearchFilterReq(
    private val offerUUID: UUID? = null,
    private val jobUUID: UUID? = null
) {
    open fun offerUUID(): UUID? = offerUUID

    open fun jobUUID(): UUID? = jobUUID

    /**
     * Return a new builder with properties from an existing GetSimilarSearchFilterReq.
     */
    open fun toBuilder(): Builder = Builder(
        offerUUID = offerUUID(),
        jobUUID = jobUUID()
    )

    /**
     * Destructuring order is offer then job, so val (offer, job) = req follows the constructor.
     */
    operator fun component1(): UUID? = offerUUID()

    operator fun component2(): UUID? = jobUUID()

    fun copy(
        offerUUID: UUID? = offerUUID(),
        jobUUID: UUID? = jobUUID()
    ): GetSimilarSearchFilterReq = GetSimilarSearchFilterReq(offerUUID, jobUUID)

    /**
     * Both fields may be null, and two null fields compare equal, so any two all-null requests are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetSimilarSearchFilterReq) {
            return false
        }
        return offerUUID() == other.offerUUID() && jobUUID() == other.jobUUID()
    }

    /**
     * Null fields count as 0, so an all-null request hashes to 0, and one with only jobUUID set
     * hashes to jobUUID's own hash.
     */
    override fun hashCode(): Int =
        (offerUUID()?.hashCode() ?: 0) * 31 + (jobUUID()?.hashCode() ?: 0)

    override fun toString(): String =
        "GetSimilarSearchFilterReq(offerUUID=${offerUUID()}, jobUUID=${jobUUID()})"

    /**
     * [GetSimilarSearchFilterReq] builder type.
     */
    open class Builder(
        private var offerUUID: UUID? = null,
        private var jobUUID: UUID? = null
    ) {
        open fun offerUUID(offerUUID: UUID?): Builder = apply { this.offerUUID = offerUUID }

        open fun jobUUID(jobUUID: UUID?): Builder = apply { this.jobUUID = jobUUID }

        /**
         * Build a new instance of [GetSimilarSearchFilterReq].
         */
        open fun build(): GetSimilarSearchFilterReq {
            // Nothing is validated here; whatever the setters stored, null included, goes straight
            // to the constructor.
            val offerUUID = offerUUID
            val jobUUID = jobUUID
            return GetSimilarSearchFilterReq(
                offerUUID = offerUUID,
                jobUUID = jobUUID
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        /**
         * Return a new builder, initialised with the value of [GetSimilarSearchFilterReq.Companion.stub].
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        /**
         * UUID.Companion::wrap turns each generated value into the typed UUID the fields expect.
         */
        @JvmStatic
        fun stub(): GetSimilarSearchFilterReq {
            return GetSimilarSearchFilterReq(
                offerUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                jobUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
            )
        }
    }
}
