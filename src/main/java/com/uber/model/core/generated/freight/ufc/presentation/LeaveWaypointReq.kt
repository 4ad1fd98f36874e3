/*
 * Defines the request for leaving a waypoint: two required UUIDs and an optional check-in time,
 * read and written through a Gson type adapter. The Builder gathers fields in any order, and build
 * is where missing required fields are caught. toBuilder turns an instance back into a Builder,
 * and stub supplies random values for builderWithDefaults.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.common.time.TimeInstant
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LeaveWaypointReq_GsonTypeAdapter::class)
data class LeaveWaypointReq(
        @get:JvmName("jobUUID") val jobUUID: UUID,
        @get:JvmName("waypointUUID") val waypointUUID: UUID,
        @get:JvmName("checkinTime") val checkinTime: TimeInstant? = null
) {
    /**
     * The fields are nullable so a partly filled builder can exist; only build enforces which ones
     * are required.
     */
    open class Builder(
            private var jobUUID: UUID? = null,
            private var waypointUUID: UUID? = null,
            private var checkinTime: TimeInstant? = null
    ) {

        open fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        open fun waypointUUID(waypointUUID: UUID) = apply { this.waypointUUID = waypointUUID }
        open fun checkinTime(checkinTime: TimeInstant?) = apply { this.checkinTime = checkinTime }
        /**
         * Throws NullPointerException if jobUUID or waypointUUID was never set, while checkinTime
         * may stay null.
         */
        open fun build(): LeaveWaypointReq {
          return LeaveWaypointReq(
                  jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                  waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
                  checkinTime = checkinTime
          )
        }
    }

    fun toBuilder(): Builder {
      return Builder(jobUUID, waypointUUID, checkinTime)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): LeaveWaypointReq = LeaveWaypointReq(
          jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
          waypointUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
          checkinTime = RandomUtil.nullableOf(TimeInstant.Companion::stub)
        )
    }
}
