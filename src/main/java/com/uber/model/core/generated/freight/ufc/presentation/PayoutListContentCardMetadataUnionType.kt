/*
 * Lists the union tags with an integer code for each and a Gson `@SerializedName` string that
 * matches the payload field name in `PayoutListContentCardMetadata`.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(PayoutListContentCardMetadataUnionType_GsonTypeAdapter::class)
enum class PayoutListContentCardMetadataUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "payoutAccountHolderMetadata")
    PAYOUT_ACCOUNT_HOLDER_METADATA(2),
    @SerializedName(value = "payoutContactSupportMetadata")
    PAYOUT_CONTACT_SUPPORT_METADATA(3),
    @SerializedName(value = "payoutSpeedChangeMetadata")
    PAYOUT_SPEED_CHANGE_METADATA(4),
    @SerializedName(value = "payoutSpeedOptionChangeMetadata")
    PAYOUT_SPEED_OPTION_CHANGE_METADATA(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PayoutListContentCardMetadataUnionType {
            // Unmatched codes fall back to UNKNOWN instead of failing, so `fromValue(0)` or
            // `fromValue(6)` both return UNKNOWN, the same as `fromValue(1)`.
            return when (value) {
                1 -> UNKNOWN
                2 -> PAYOUT_ACCOUNT_HOLDER_METADATA
                3 -> PAYOUT_CONTACT_SUPPORT_METADATA
                4 -> PAYOUT_SPEED_CHANGE_METADATA
                5 -> PAYOUT_SPEED_OPTION_CHANGE_METADATA
                else -> UNKNOWN
            }
        }
    }
}
