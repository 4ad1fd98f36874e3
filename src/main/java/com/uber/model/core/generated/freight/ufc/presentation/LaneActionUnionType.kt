/*
 * Lists the tags for LaneAction's union, each with an integer value and, through SerializedName,
 * the string Gson writes for it; fromValue maps an integer back to its tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(LaneActionUnionType_GsonTypeAdapter::class)
public enum class LaneActionUnionType(public val `value`: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("placeBidAction")
    PLACE_BID_ACTION(2),

    @SerializedName("editBidAction")
    EDIT_BID_ACTION(3),

    @SerializedName("placeBidActionV2")
    PLACE_BID_ACTION_V2(4),

    @SerializedName("editBidActionV2")
    EDIT_BID_ACTION_V2(5);

    public companion object {
        @JvmStatic
        public fun fromValue(`value`: Int): LaneActionUnionType = when (value) {
            1 -> UNKNOWN
            2 -> PLACE_BID_ACTION
            3 -> EDIT_BID_ACTION
            4 -> PLACE_BID_ACTION_V2
            5 -> EDIT_BID_ACTION_V2
            else -> UNKNOWN
        }
    }
}
