/*
 * Lists the feedback prompt union tags, each with a Gson wire name and an integer code; fromValue
 * turns a code back into a tag, sending any unlisted code, such as 0 or 4, to UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class FeedbackPromptUnionType(val value: Int) {

    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "facilityFeedbackPrompt")
    FACILITY_FEEDBACK_PROMPT(2),

    @SerializedName(value = "thankYouPrompt")
    THANK_YOU_PROMPT(3);
    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when(value) {
            1 -> UNKNOWN
            2 -> FACILITY_FEEDBACK_PROMPT
            3 -> THANK_YOU_PROMPT
            else -> UNKNOWN
        }
    }
}
