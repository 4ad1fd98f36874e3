/*
 * Lists the kinds of route waypoint, each with an integer wire value and a serialized name.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable

import com.google.gson.annotations.SerializedName

//GENERATED, DO NOT MODIFY

/**
 * Route waypoint union type
 */
@GsonSerializable(RouteWaypointUnionType_GsonTypeAdapter::class)
enum class RouteWaypointUnionType(val value: Int) {

        /**
         * unknown type
         */
        @SerializedName("unknown")
        UNKNOWN(value = 1),

        /**
         * facility summary type
         */
        @SerializedName("facilitySummary")
        FACILITY_SUMMARY(value = 2)
    ;

    companion object {
        /**
         * Maps a wire integer back to its constant, and any other value, such as 7, falls back to
         * UNKNOWN instead of failing.
         */
        @JvmStatic fun fromValue(value: Int): RouteWaypointUnionType = when (value) {
            1 -> UNKNOWN
            2 -> FACILITY_SUMMARY
            else -> UNKNOWN
        }
    }
}
