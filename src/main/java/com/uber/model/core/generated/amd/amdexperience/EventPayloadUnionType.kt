package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(EventPayloadUnionType_GsonTypeAdapter::class)
enum class EventPayloadUnionType(val value: Int) {
    @c_2(a = "pickup_arrived_payload") PICKUP_ARRIVED_PAYLOAD(1),
    @c_2(a = "pickup_completed_payload") PICKUP_COMPLETED_PAYLOAD(2),
    @c_2(a = "job_completed_payload") JOB_COMPLETED_PAYLOAD(3),
    @c_2(a = "job_canceled_payload") JOB_CANCELED_PAYLOAD(4),
    @c_2(a = "dropoff_arriving_payload") DROPOFF_ARRIVING_PAYLOAD(5),
    @c_2(a = "dropoff_arrived_payload") DROPOFF_ARRIVED_PAYLOAD(6),
    @c_2(a = "unknown_payload") UNKNOWN_PAYLOAD(7),
    ;

    companion object {
        /**
         * Any value outside 1..7, including 0 and negatives, maps to UNKNOWN_PAYLOAD, so this
         * never throws or returns null. Keep these cases in step with the constructor values
         * above.
         */
        @JvmStatic
        fun fromValue(value: Int): EventPayloadUnionType =
            when (value) {
                1 -> PICKUP_ARRIVED_PAYLOAD
                2 -> PICKUP_COMPLETED_PAYLOAD
                3 -> JOB_COMPLETED_PAYLOAD
                4 -> JOB_CANCELED_PAYLOAD
                5 -> DROPOFF_ARRIVING_PAYLOAD
                6 -> DROPOFF_ARRIVED_PAYLOAD
                7 -> UNKNOWN_PAYLOAD
                else -> {
                    // Handle unknown enum values.
                    UNKNOWN_PAYLOAD
                }
            }
    }
}
