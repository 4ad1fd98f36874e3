/*
 * Holds an immutable request that names an offer and a job, with a page size, an optional
 * continuation token and an optional deadhead start coordinate, and is serialized through the Gson
 * adapter named in the annotation. Instances come from the constructor, from Builder.build or from
 * stub. toBuilder turns an instance back into a mutable Builder, so a caller can change a few
 * fields and build again. equals, hashCode, toString, copy and the componentN operators give it
 * value semantics over the five constructor properties in declaration order.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

// Getters keep Java-style names (offerUUID()) while staying overridable.
@Suppress("INAPPLICABLE_JVM_NAME")
@GsonSerializable(GetAlternativeJobsForBundlesReq_GsonTypeAdapter::class)
open class GetAlternativeJobsForBundlesReq(
    @get:JvmName("offerUUID") open val offerUUID: UUID,
    @get:JvmName("jobUUID") open val jobUUID: UUID,
    @get:JvmName("pageSize") open val pageSize: Int,
    @get:JvmName("continuousToken") open val continuousToken: String? = null,
    @get:JvmName("deadheadStartLocation") open val deadheadStartLocation: Coordinate? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * The builder starts from stub, so every required field is already set. Their setters take
         * no null, so build on this builder cannot fail for a missing field.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        /**
         * Fills the three required fields from RandomUtil and the two optional ones through its
         * nullable helpers; when present, the coordinate comes from Coordinate.stub.
         */
        @JvmStatic
        fun stub(): GetAlternativeJobsForBundlesReq = GetAlternativeJobsForBundlesReq(
                offerUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                pageSize = RandomUtil.randomInt()
            ,
                continuousToken = RandomUtil.nullableRandomString(),
                deadheadStartLocation = RandomUtil.nullableOf { Coordinate.stub() }
            )
    }

    /**
     * Every field starts null, and the three required ones are checked only in build, so a builder
     * from builder() needs offerUUID, jobUUID and pageSize set first.
     */
    open class Builder(
        private var offerUUID: UUID? = null,
        private var jobUUID: UUID? = null,
        private var pageSize: Int? = null,
        private var continuousToken: String? = null,
        private var deadheadStartLocation: Coordinate? = null
    ) {
        open fun offerUUID(offerUUID: UUID): Builder = apply { this.offerUUID = offerUUID }
        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun pageSize(pageSize: Int): Builder = apply { this.pageSize = pageSize }
        /**
         * This setter accepts null, so a caller can clear a token carried over by toBuilder.
         */
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        open fun deadheadStartLocation(deadheadStartLocation: Coordinate?): Builder = apply { this.deadheadStartLocation = deadheadStartLocation }
        /**
         * Throws NullPointerException naming the first missing required field, checked in the
         * order offerUUID, jobUUID, pageSize.
         */
        open fun build(): GetAlternativeJobsForBundlesReq = GetAlternativeJobsForBundlesReq(
            offerUUID = offerUUID ?: throw NullPointerException("offerUUID is null!"),
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            pageSize = pageSize ?: throw NullPointerException("pageSize is null!"),
            continuousToken = continuousToken,
            deadheadStartLocation = deadheadStartLocation
        )
    }

    /**
     * Reads each property through its getter, so values overridden in a subclass carry over. Later
     * setter calls on the returned builder never change this instance.
     */
    open fun toBuilder(): Builder = Builder(
        offerUUID = offerUUID,
        jobUUID = jobUUID,
        pageSize = pageSize,
        continuousToken = continuousToken,
        deadheadStartLocation = deadheadStartLocation
    )

    /**
     * component1 through component5 follow constructor order, so val (offer, job, size) = req
     * takes the first three.
     */
    operator fun component1(): UUID = offerUUID

    operator fun component2(): UUID = jobUUID

    operator fun component3(): Int = pageSize

    operator fun component4(): String? = continuousToken

    operator fun component5(): Coordinate? = deadheadStartLocation

    /**
     * Each parameter defaults to the current value, and the result is always the base class, even
     * when copy is called on a subclass.
     */
    fun copy(
        offerUUID: UUID = this.offerUUID,
        jobUUID: UUID = this.jobUUID,
        pageSize: Int = this.pageSize,
        continuousToken: String? = this.continuousToken,
        deadheadStartLocation: Coordinate? = this.deadheadStartLocation
    ): GetAlternativeJobsForBundlesReq = GetAlternativeJobsForBundlesReq(
        offerUUID, jobUUID, pageSize, continuousToken, deadheadStartLocation
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAlternativeJobsForBundlesReq) return false
        if (offerUUID != other.offerUUID) return false
        if (jobUUID != other.jobUUID) return false
        if (pageSize != other.pageSize) return false
        if (continuousToken != other.continuousToken) return false
        if (deadheadStartLocation != other.deadheadStartLocation) return false
        return true
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, counting a null optional as 0, and
     * Int overflow wraps. With field hashes 1, 2 and 3 and both optionals null:
     * ((1*31+2)*31+3)*31*31 = 1026*961 = 985986.
     */
    override fun hashCode(): Int {
        return (((offerUUID.hashCode() * 31 + jobUUID.hashCode()) * 31 + pageSize.hashCode()) * 31 +
            (continuousToken?.hashCode() ?: 0)) * 31 +
            (deadheadStartLocation?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "GetAlternativeJobsForBundlesReq(offerUUID=$offerUUID, jobUUID=$jobUUID, pageSize=$pageSize, " +
            "continuousToken=$continuousToken, deadheadStartLocation=$deadheadStartLocation)"
    }
}
