/*
 * Lists the tags for SourceLocationFilter, each with an int code and the JSON name that Gson reads
 * through SerializedName. It also provides a lookup from a code back to its constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class SourceLocationFilterUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),

    @SerializedName(value = "locationRadiusFilter")
    LOCATION_RADIUS_FILTER(2),

    @SerializedName(value = "locationStateFilter")
    LOCATION_STATE_FILTER(3),

    @SerializedName(value = "locationMapFilter")
    LOCATION_MAP_FILTER(4),

    @SerializedName(value = "locationAnywhereFilter")
    LOCATION_ANYWHERE_FILTER(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): SourceLocationFilterUnionType {
            // Codes 1 to 5 map one-to-one; any other int, such as 0 or 6, falls back to UNKNOWN
            // instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> LOCATION_RADIUS_FILTER
                3 -> LOCATION_STATE_FILTER
                4 -> LOCATION_MAP_FILTER
                5 -> LOCATION_ANYWHERE_FILTER
                else -> UNKNOWN
            }
        }
    }
}
