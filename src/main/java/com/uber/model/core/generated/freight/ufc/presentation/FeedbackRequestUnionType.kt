/*
 * Lists the feedback request union tags with Gson wire names and integer codes; fromValue maps 2
 * to FACILITY_FEEDBACK_REQUEST and every other code, 1 included, to UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class FeedbackRequestUnionType(val value: Int) {

    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "facilityFeedbackRequest")
    FACILITY_FEEDBACK_REQUEST(2);
    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> UNKNOWN
            2 -> FACILITY_FEEDBACK_REQUEST
            else -> UNKNOWN
        }
    }
}
