/*
 * Tags for an indicator union, each with a Gson wire name and an integer code from 1 to 4.
 * fromValue maps any unlisted code to UNKNOWN. Unlike the button-action enum, it has no
 * GsonSerializable annotation.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class IndicatorUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("biddingIndicator")
    BIDDING_INDICATOR(2),

    @SerializedName("textIndicator")
    TEXT_INDICATOR(3),

    @SerializedName("dedicatedLaneIndicator")
    DEDICATED_LANE_INDICATOR(4);
    
    companion object {
        @JvmStatic
        fun fromValue (value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> BIDDING_INDICATOR
            3 -> TEXT_INDICATOR
            4 -> DEDICATED_LANE_INDICATOR
            else -> UNKNOWN
        }
    }
}
