/*
 * Lists the union tags, each with a numeric code and the name Gson uses when the tag is
 * serialized.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class FacilityWaitTimeDataUnionType(val value: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("hourlyNoData")
    HOURLY_NO_DATA(2),
    @SerializedName("hourlyWaitTimeData")
    HOURLY_WAIT_TIME_DATA(3),
    @SerializedName("dailyWaitTimeData")
    DAILY_WAIT_TIME_DATA(4),
    @SerializedName("dailyNoData")
    DAILY_NO_DATA(5);

    companion object {

        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> HOURLY_NO_DATA
            3 -> HOURLY_WAIT_TIME_DATA
            4 -> DAILY_WAIT_TIME_DATA
            5 -> DAILY_NO_DATA
            else -> UNKNOWN
        }
    }
}
