package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

enum class NoJobsCardActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "truckPostPromptAction")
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
