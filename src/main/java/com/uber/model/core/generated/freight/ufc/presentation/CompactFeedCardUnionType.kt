/*
 * Lists the kinds of card a compact feed card can hold, each with an integer code and a Gson name,
 * and converts codes back to constants.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName

enum class CompactFeedCardUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "compactJobCard") COMPACT_JOB_CARD(2), // compactJobCard
    @SerializedName(value = "compactOfferCard") COMPACT_OFFER_CARD(3), // compactOfferCard
    @SerializedName(value = "compactTenderCard") COMPACT_TENDER_CARD(4);  // compactTenderCard

    companion object {
        /** Converts integers to [CompactFeedCardUnionType] */
        @JvmStatic
        fun fromValue(value: Int): CompactFeedCardUnionType {
            // Codes outside 1 to 4, such as 0 or 7, give UNKNOWN instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> COMPACT_JOB_CARD // compactJobCard
                3 -> COMPACT_OFFER_CARD // compactOfferCard
                4 -> COMPACT_TENDER_CARD // compactTenderCard
                else -> UNKNOWN
            }
        }
    }
}
