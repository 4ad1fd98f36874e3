/*
 * Lists the tags for the payout-settings card union. Each tag carries an integer code from 1 to 5
 * and a JSON name given by SerializedName. fromValue turns an integer code back into a tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PayoutSettingsCardUnionType_GsonTypeAdapter::class)
enum class PayoutSettingsCardUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("headerCard")
    HEADER_CARD(2),
    @SerializedName("dividerCard")
    DIVIDER_CARD(3),
    @SerializedName("payoutListContentCard")
    PAYOUT_LIST_CONTENT_CARD(4),
    @SerializedName("actionableBannerCard")
    ACTIONABLE_BANNER_CARD(5);
    companion object {
        @JvmStatic
        fun fromValue(value: Int): PayoutSettingsCardUnionType = when(value) {
            1 -> UNKNOWN
            2 -> HEADER_CARD
            3 -> DIVIDER_CARD
            4 -> PAYOUT_LIST_CONTENT_CARD
            5 -> ACTIONABLE_BANNER_CARD
            else -> PayoutSettingsCardUnionType.UNKNOWN
        }
    }
}
