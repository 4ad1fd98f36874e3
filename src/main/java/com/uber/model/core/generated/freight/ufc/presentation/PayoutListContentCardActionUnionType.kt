/*
 * Lists the card action tags with integer codes 1 to 4, each with a serialized name matching the
 * corresponding property name in PayoutListContentCardAction. fromValue turns a code back into a
 * tag.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PayoutListContentCardActionUnionType_GsonTypeAdapter::class)
enum class PayoutListContentCardActionUnionType(val value: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("payoutSpeedChangeAction")
    PAYOUT_SPEED_CHANGE_ACTION(2),

    @SerializedName("payoutContactSupportAction")
    PAYOUT_CONTACT_SUPPORT_ACTION(3),

    @SerializedName("payoutSpeedOptionChangeAction")
    PAYOUT_SPEED_OPTION_CHANGE_ACTION(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PayoutListContentCardActionUnionType = when (value) {
            1 -> UNKNOWN
            2 -> PAYOUT_SPEED_CHANGE_ACTION
            3 -> PAYOUT_CONTACT_SUPPORT_ACTION
            4 -> PAYOUT_SPEED_OPTION_CHANGE_ACTION
            else -> UNKNOWN
        }
    }
}
