/*
 * Lists the tags for EarningsHubPayoutDetailsCard, each with a Gson serialized name and an integer
 * code. fromValue maps a code back to its tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(EarningsHubPayoutDetailsCardUnionType_GsonTypeAdapter::class)
enum class EarningsHubPayoutDetailsCardUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("centeredHeaderCard") CENTERED_HEADER_CARD(2),
    @SerializedName("headerCard") HEADER_CARD(3),
    @SerializedName("payoutLoadItemizedCard") PAYOUT_LOAD_ITEMIZED_CARD(4);

    companion object {
        /**
         * A code outside 1 to 4, such as 0 or 7, maps to UNKNOWN rather than throwing, so
         * unrecognised codes fall back to the unknown tag.
         */
        @JvmStatic
        fun fromValue(value: Int): EarningsHubPayoutDetailsCardUnionType = when (value) {
            1 -> UNKNOWN
            2 -> CENTERED_HEADER_CARD
            3 -> HEADER_CARD
            4 -> PAYOUT_LOAD_ITEMIZED_CARD
            else -> UNKNOWN
        }
    }
}
