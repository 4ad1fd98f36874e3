/*
 * Defines the response to leaving a waypoint, carrying only an optional UUID for the next
 * waypoint. Because nothing is required, the Builder, toBuilder and stub simply pass that one
 * value through, and stub may set it to null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LeaveWaypointRes_GsonTypeAdapter::class)
data class LeaveWaypointRes(
        @get:JvmName("nextWaypointUUID") val nextWaypointUUID: UUID? = null
) {
    open class Builder(
            private var nextWaypointUUID: UUID? = null
    ) {

        open fun nextWaypointUUID(nextWaypointUUID: UUID?) = apply { this.nextWaypointUUID = nextWaypointUUID }
        /**
         * Never throws, and a fresh Builder with nothing set yields a response whose
         * nextWaypointUUID is null.
         */
        open fun build(): LeaveWaypointRes {
          return LeaveWaypointRes(
                  nextWaypointUUID = nextWaypointUUID
          )
        }
    }

    fun toBuilder(): Builder {
      return Builder(nextWaypointUUID)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): LeaveWaypointRes = LeaveWaypointRes(
          nextWaypointUUID = RandomUtil.nullableRandomUuidTypedef(UUID.Companion::wrap)
        )
    }
}
