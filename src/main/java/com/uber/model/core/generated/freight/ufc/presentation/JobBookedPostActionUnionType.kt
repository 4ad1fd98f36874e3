/*
 * Lists the actions that can follow a booked job, each with an integer value and a JSON name, and
 * maps integers back to constants.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class JobBookedPostActionUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "truckPostPromptAction")
    TRUCK_POST_PROMPT_ACTION(2),
    @SerializedName(value = "reloadsPromptAction")
    RELOADS_PROMPT_ACTION(3),
    @SerializedName(value = "noPostAction")
    NO_POST_ACTION(4);
    
    
    companion object {
        /**
         * Values outside 1–4, such as 0 or 5, fall back to UNKNOWN.
         */
        @JvmStatic fun fromValue(value: Int): JobBookedPostActionUnionType = when(value) {
                1 -> JobBookedPostActionUnionType.UNKNOWN
                2 -> JobBookedPostActionUnionType.TRUCK_POST_PROMPT_ACTION
                3 -> JobBookedPostActionUnionType.RELOADS_PROMPT_ACTION
                4 -> JobBookedPostActionUnionType.NO_POST_ACTION
                else -> JobBookedPostActionUnionType.UNKNOWN
        }
    }
}
