package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

enum class FeedbackPromptUnionType(val value: Int) {

    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "facilityFeedbackPrompt")
    FACILITY_FEEDBACK_PROMPT(2),

    @c_2(a = "thankYouPrompt")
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
