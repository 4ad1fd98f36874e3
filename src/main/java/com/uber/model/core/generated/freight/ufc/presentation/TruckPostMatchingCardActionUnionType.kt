/*
 * Gives the tags that name which member a TruckPostMatchingCardAction carries, with Gson JSON
 * names and integer codes, and fromValue maps a code back to a tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class TruckPostMatchingCardActionUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "deleteTruckPostAction")
    DELETE_TRUCK_POST_ACTION(2),
    @SerializedName(value = "viewTruckPostMatchedJobsAction")
    VIEW_TRUCK_POST_MATCHED_JOBS_ACTION(3);

    companion object {
        /**
         * Codes outside 1 to 3 map to UNKNOWN.
         */
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> DELETE_TRUCK_POST_ACTION
            3 -> VIEW_TRUCK_POST_MATCHED_JOBS_ACTION
            else -> UNKNOWN
        }
    }
}
