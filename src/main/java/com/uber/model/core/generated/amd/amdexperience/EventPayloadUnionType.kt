/*
 * Maps each kind of event payload to a fixed integer code and a snake_case JSON name, and turns
 * integer codes back into constants. fromValue is the inverse of the value field for codes 1
 * through 7. Any other code, such as 0 or 42, falls back to UNKNOWN_PAYLOAD instead of throwing,
 * so callers never get null.
 */
package com.uber.model.core.generated.amd.amdexperience

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(EventPayloadUnionType_GsonTypeAdapter::class)
enum class EventPayloadUnionType(val value: Int) {
    @SerializedName(value = "pickup_arrived_payload") PICKUP_ARRIVED_PAYLOAD(1),
    @SerializedName(value = "pickup_completed_payload") PICKUP_COMPLETED_PAYLOAD(2),
    @SerializedName(value = "job_completed_payload") JOB_COMPLETED_PAYLOAD(3),
    @SerializedName(value = "job_canceled_payload") JOB_CANCELED_PAYLOAD(4),
    @SerializedName(value = "dropoff_arriving_payload") DROPOFF_ARRIVING_PAYLOAD(5),
    @SerializedName(value = "dropoff_arrived_payload") DROPOFF_ARRIVED_PAYLOAD(6),
    /**
     * Code 7 is both a real constant and the fallback in fromValue, so an explicit 7 and an
     * unrecognised code decode to the same constant.
     */
    @SerializedName(value = "unknown_payload") UNKNOWN_PAYLOAD(7),
    ;

    companion object {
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
