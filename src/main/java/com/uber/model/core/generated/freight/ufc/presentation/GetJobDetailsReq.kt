/*
 * Holds the inputs of a job-details request: a required jobUUID plus an optional
 * deadheadStartLocation and detailsType, with data-class equality over all three. Instances come
 * from the constructor, from a Builder, or from stub(). toBuilder() copies the current values into
 * a Builder so that a changed copy can be built, and builderWithDefaults() seeds that Builder from
 * stub().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetJobDetailsReq_GsonTypeAdapter::class)
data class GetJobDetailsReq(@get:JvmName("jobUUID") val jobUUID: UUID, @get:JvmName("deadheadStartLocation") val deadheadStartLocation: Coordinate? = null, @get:JvmName("detailsType") val detailsType: DetailsType? = null) {
    fun toBuilder(): Builder = Builder(jobUUID, deadheadStartLocation, detailsType)
    /**
     * The Builder keeps jobUUID nullable only so it can start empty. Its setter accepts only
     * non-null UUIDs, so a null here means jobUUID() was never called.
     */
    open class Builder(private var jobUUID: UUID? = null, private var deadheadStartLocation: Coordinate? = null, private var detailsType: DetailsType? = null) {
        open fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        open fun deadheadStartLocation(deadheadStartLocation: Coordinate?) = apply { this.deadheadStartLocation = deadheadStartLocation }
        open fun detailsType(detailsType: DetailsType?) = apply { this.detailsType = detailsType }
        // Only jobUUID is checked. The two optional fields pass through as they are, including
        // null.
        open fun build(): GetJobDetailsReq = GetJobDetailsReq(
            jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
            deadheadStartLocation = deadheadStartLocation,
            detailsType = detailsType
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = GetJobDetailsReq(
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            deadheadStartLocation = RandomUtil.nullableOf(Coordinate.Companion::stub),
            detailsType = RandomUtil.nullableRandomMemberOf(DetailsType::class.java)
        )
    }
}
