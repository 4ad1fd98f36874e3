/*
 * Enumerates the assignment status variants, each carrying an integer code and a Gson JSON name.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

/**
 * the status of the assignment.
 */
enum class DriverAssignmentCardStatusUnionType(val value: Int) {
    @SerializedName("tripStatus")
    TRIP_STATUS(1),
    @SerializedName("pendingStatus")
    PENDING_STATUS(2),
    @SerializedName("acceptedStatus")
    ACCEPTED_STATUS(3),
    @SerializedName("unknown")
    UNKNOWN(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> TRIP_STATUS
            2 -> PENDING_STATUS
            3 -> ACCEPTED_STATUS
            else -> UNKNOWN
        }
    }
}
