/*
 * Tags which variant a ChartType union holds, pairing each constant with an integer code and a
 * serialized name.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ChartTypeUnionType_GsonTypeAdapter::class)
enum class ChartTypeUnionType(val value: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("loadScheduleDistributionChart")
    LOAD_SCHEDULE_DISTRIBUTION_CHART(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ChartTypeUnionType {
            val map: Map<Int, ChartTypeUnionType> = mapOf(
                1 to UNKNOWN,
                2 to LOAD_SCHEDULE_DISTRIBUTION_CHART
            )
            // Any code outside the map falls back to UNKNOWN, e.g. fromValue(2) gives
            // LOAD_SCHEDULE_DISTRIBUTION_CHART but fromValue(0) gives UNKNOWN.
            return map.getOrDefault(value, UNKNOWN)
        }
    }
}
