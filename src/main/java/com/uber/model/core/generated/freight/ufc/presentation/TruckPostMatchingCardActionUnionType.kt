package com.uber.model.core.generated.freight.ufc.presentation

import ny.c_2

enum class TruckPostMatchingCardActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "deleteTruckPostAction")
    DELETE_TRUCK_POST_ACTION(2),
    @c_2(a = "viewTruckPostMatchedJobsAction")
    VIEW_TRUCK_POST_MATCHED_JOBS_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> DELETE_TRUCK_POST_ACTION
            3 -> VIEW_TRUCK_POST_MATCHED_JOBS_ACTION
            else -> UNKNOWN
        }
    }
}
