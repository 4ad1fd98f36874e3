/*
 * Lists the kinds of truck card a union can hold, each with a JSON name for Gson and an integer
 * code, and fromValue turns a code back into its constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(TruckCardUnionType_GsonTypeAdapter::class)
enum class TruckCardUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "truckSummaryCard")
    TRUCK_SUMMARY_CARD(2),
    @SerializedName(value = "messageCard")
    MESSAGE_CARD(3);

    companion object {
        /**
         * Any code other than 1, 2 or 3, such as 0 or 4, gives UNKNOWN instead of failing.
         */
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> TRUCK_SUMMARY_CARD
            3 -> MESSAGE_CARD
            else -> UNKNOWN
        }
    }
}
