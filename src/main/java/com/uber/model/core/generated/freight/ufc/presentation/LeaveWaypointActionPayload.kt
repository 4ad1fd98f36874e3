/*
 * Represents a leave-waypoint action payload that carries no data: its only field is internal,
 * marked transient and left null by both Builder.build and stub, which just construct an empty
 * instance.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(LeaveWaypointActionPayload_GsonTypeAdapter::class)
data class LeaveWaypointActionPayload(
    @Transient internal val syntheticFieldDoNotUse: Boolean? = null
) {

    class Builder
    {
        fun build(): LeaveWaypointActionPayload = LeaveWaypointActionPayload(
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun stub() = LeaveWaypointActionPayload(
                )
    }
}
