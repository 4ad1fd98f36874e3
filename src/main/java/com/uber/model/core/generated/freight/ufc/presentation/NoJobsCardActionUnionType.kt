/*
 * Lists the action kinds for a no-jobs card, each with a Gson wire name and an integer code.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class NoJobsCardActionUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "truckPostPromptAction")
    TRUCK_POST_PROMPT_ACTION(2)
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): NoJobsCardActionUnionType = when (value) {
            1 -> UNKNOWN
            2 -> TRUCK_POST_PROMPT_ACTION
            else -> UNKNOWN
        }
    }
}
