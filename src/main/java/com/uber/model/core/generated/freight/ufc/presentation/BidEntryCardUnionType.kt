/*
 * Lists the kinds of bid entry card, each with a fixed integer code and a serialized name;
 * fromValue turns a code back into a constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(BidEntryCardUnionType_GsonTypeAdapter::class)
enum class BidEntryCardUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("headerCard") HEADER_CARD(2),
    @SerializedName("bidInputCard") BID_INPUT_CARD(3),
    @SerializedName("titleCard") TITLE_CARD(4),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): BidEntryCardUnionType {
            // Any code outside 1 to 4, such as 0 or 5, falls back to UNKNOWN rather than throwing,
            // so an unfamiliar code still yields a constant.
            return when (value) {
                1 -> UNKNOWN
                2 -> HEADER_CARD
                3 -> BID_INPUT_CARD
                4 -> TITLE_CARD
                else -> UNKNOWN
            }
        }
    }
}
