/*
 * Lists the union kinds of a destination location filter, each with an integer code used by
 * fromValue and a Gson serialized name.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class DestinationLocationFilterUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("locationRadiusFilter")
    LOCATION_RADIUS_FILTER(2),

    @SerializedName("locationStateFilter")
    LOCATION_STATE_FILTER(3),

    @SerializedName("jobTripDistanceFilter")
    JOB_TRIP_DISTANCE_FILTER(4);


    companion object {
        @JvmStatic
        fun fromValue(value: Int): DestinationLocationFilterUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> LOCATION_RADIUS_FILTER
                3 -> LOCATION_STATE_FILTER
                4 -> JOB_TRIP_DISTANCE_FILTER
                else -> UNKNOWN
            }
        }
    }
}
