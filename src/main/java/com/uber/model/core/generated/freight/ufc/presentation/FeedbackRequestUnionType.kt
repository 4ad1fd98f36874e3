package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

enum class FeedbackRequestUnionType(val value: Int) {

    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "facilityFeedbackRequest")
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
