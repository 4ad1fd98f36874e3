/*
 * Lists the tags that BiddingSecondaryActionType uses, each with an integer code and the JSON name
 * that Gson writes through SerializedName.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(BiddingSecondaryActionTypeUnionType_GsonTypeAdapter::class)
enum class BiddingSecondaryActionTypeUnionType(val value: Int) {

    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "biddingEditAction")
    BIDDING_EDIT_ACTION(2),
    @SerializedName(value = "biddingRejectAction")
    BIDDING_REJECT_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BiddingSecondaryActionTypeUnionType {
            // Codes 1 to 3 map back to their members, and any other code, such as 0 or 4, falls
            // back to UNKNOWN instead of failing.
            return when (value) {
                1  -> UNKNOWN
                2  -> BIDDING_EDIT_ACTION
                3  -> BIDDING_REJECT_ACTION
                else -> UNKNOWN
            }
        }
    }
}
