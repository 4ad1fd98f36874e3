/*
 * Lists the feedback submission union tags with Gson wire names and integer codes; fromValue maps
 * 2 to FACILITY_FEEDBACK_ANSWER and any other code, such as 0 or 3, to UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class FeedbackSubmissionRequestUnionType(val value: Int) {

    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "facilityFeedbackAnswer")
    FACILITY_FEEDBACK_ANSWER(2);
    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> UNKNOWN
            2 -> FACILITY_FEEDBACK_ANSWER
            else -> UNKNOWN
        }
    }
}
