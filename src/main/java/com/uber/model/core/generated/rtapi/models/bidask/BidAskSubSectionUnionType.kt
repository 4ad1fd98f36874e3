package com.uber.model.core.generated.rtapi.models.bidask

import com.google.gson.annotations.SerializedName

/**
 * Which member of BidAskSubSection is set. value is the member's field tag; the JSON names are the member
 * names.
 */
enum class BidAskSubSectionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(0),
    @SerializedName("infoItem")
    INFO_ITEM(1),
    @SerializedName("rideDetails")
    RIDE_DETAILS(2);

    companion object {
        /** The constant for a field tag, or null for a tag that names no member. */
        @JvmStatic
        fun fromValue(value: Int): BidAskSubSectionUnionType? {
            return when (value) {
                0 -> UNKNOWN
                1 -> INFO_ITEM
                2 -> RIDE_DETAILS
                else -> null
            }
        }
    }
}
