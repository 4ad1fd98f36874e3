/*
 * Holds a paged request made of a required job UUID and page size, plus an optional continuation
 * token and deadhead start location, and names a Gson type adapter for serialization. Instances
 * come from the constructor, from the Builder, or from stub(), which fills every field with random
 * values. The Builder keeps every field nullable and checks the two required ones only in build().
 * toBuilder() copies an instance back into a Builder so single fields can be changed.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetRelatedBundlesReq_GsonTypeAdapter::class)
data class GetRelatedBundlesReq constructor(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("pageSize") val pageSize: Int,
    @get:JvmName("continuousToken") val continuousToken: String? = null,
    @get:JvmName("deadheadStartLocation") val deadheadStartLocation: Coordinate? = null
) {
    /**
     * Passes all four current values, so build() on the result returns an equal instance unless a
     * setter is called first.
     */
    fun toBuilder(): Builder = Builder(jobUUID, pageSize, continuousToken, deadheadStartLocation)

    open class Builder(
        private var jobUUID: UUID? = null,
        private var pageSize: Int? = null,
        private var continuousToken: String? = null,
        private var deadheadStartLocation: Coordinate? = null
    ) {

        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun pageSize(pageSize: Int): Builder = apply { this.pageSize = pageSize }
        open fun continuousToken(continuousToken: String?): Builder = apply { this.continuousToken = continuousToken }
        open fun deadheadStartLocation(deadheadStartLocation: Coordinate?): Builder = apply { this.deadheadStartLocation = deadheadStartLocation }
        // Throws NullPointerException naming the field if jobUUID or pageSize was never set, while
        // the optional fields pass through as null.
        open fun build(): GetRelatedBundlesReq {
            return GetRelatedBundlesReq(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                pageSize = pageSize ?: throw NullPointerException("pageSize is null!"),
                continuousToken = continuousToken,
                deadheadStartLocation = deadheadStartLocation
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a random stub, so both required fields are already set and build() succeeds
         * with no setter calls.
         */
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = GetRelatedBundlesReq(
            jobUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            pageSize = RandomUtil.randomInt(),
            continuousToken = RandomUtil.nullableRandomString(),
            deadheadStartLocation = RandomUtil.nullableOf { Coordinate.stub() }
        )
    }
}
