/*
 * Lists the kinds of on-trip action payload, each with a fixed integer code and the JSON name Gson
 * uses for it. fromValue maps a code back to its constant and never fails.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/** Union type for all types of action payloads */
@GsonSerializable(OnTripActionPayloadUnionType_GsonTypeAdapter::class)
enum class OnTripActionPayloadUnionType(val value: Int) {
    /**
     * Code 1 is also what fromValue returns for any code it does not know.
     */
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("headToFirstWaypoint")
    HEAD_TO_FIRST_WAYPOINT(2),
    @SerializedName("arriveAtWaypoint")
    ARRIVE_AT_WAYPOINT(3),
    @SerializedName("leaveWaypoint")
    LEAVE_WAYPOINT(4),
    @SerializedName("reportDelay")
    REPORT_DELAY(5),
    @SerializedName("completeDelivery")
    COMPLETE_DELIVERY(6),
    @SerializedName("confirmTrailerNumber")
    CONFIRM_TRAILER_NUMBER(7),
    @SerializedName("editTrailerNumber")
    EDIT_TRAILER_NUMBER(8);

    companion object {
        /**
         * For example, fromValue(5) returns REPORT_DELAY, while 0 or 9 fall to the else branch and
         * return UNKNOWN. This means an unknown code and code 1 cannot be told apart afterwards.
         */
        @JvmStatic
        fun fromValue(value: Int): OnTripActionPayloadUnionType = when (value) {
            1 -> UNKNOWN
            2 -> HEAD_TO_FIRST_WAYPOINT
            3 -> ARRIVE_AT_WAYPOINT
            4 -> LEAVE_WAYPOINT
            5 -> REPORT_DELAY
            6 -> COMPLETE_DELIVERY
            7 -> CONFIRM_TRAILER_NUMBER
            8 -> EDIT_TRAILER_NUMBER
            else -> UNKNOWN
        }
    }
}
