/*
 * Holds the inputs for completing a delivery: a required job UUID, plus an optional waypoint task
 * UUID and check-in time, serialized through the Gson adapter named on the class. The mutable
 * Builder takes fields in any order and checks the required one only in build(). toBuilder()
 * copies an existing value back into a Builder, and stub() fills every field with random values.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.common.time.TimeInstant
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CompleteDeliveryReq_GsonTypeAdapter::class)
data class CompleteDeliveryReq(

    @get:JvmName("jobUUID")
    val jobUUID: UUID,

    @get:JvmName("waypointTaskUUID")
    val waypointTaskUUID: UUID? = null,

    @get:JvmName("checkinTime")
    val checkinTime: TimeInstant? = null

) {


    class Builder(

        private var jobUUID: UUID? = null,
        private var waypointTaskUUID: UUID? = null,
        private var checkinTime: TimeInstant? = null

    ) {

        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }

        fun waypointTaskUUID(waypointTaskUUID: UUID?) =
            apply { this.waypointTaskUUID = waypointTaskUUID }

        fun checkinTime(checkinTime: TimeInstant?) = apply { this.checkinTime = checkinTime }

        fun build(): CompleteDeliveryReq {
            // The Builder keeps jobUUID nullable so fields can be set in any order, so calling
            // build() before jobUUID() fails here with NullPointerException instead of producing a
            // request without a job.
            val jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!")

            return CompleteDeliveryReq(
                    jobUUID,
                    waypointTaskUUID,
                    checkinTime
            )
        }

    }

    fun toBuilder() = Builder(
            jobUUID,
            waypointTaskUUID,
            checkinTime
    )

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): CompleteDeliveryReq = CompleteDeliveryReq(
                RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap),
                RandomUtil.nullableOf(TimeInstant.Companion::stub)
        )

    }

}
