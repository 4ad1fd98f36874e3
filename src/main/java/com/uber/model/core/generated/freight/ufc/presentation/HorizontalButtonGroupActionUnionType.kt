/*
 * Lists the action kinds a horizontal button group can carry, pairing each constant with a string
 * name through @SerializedName and an integer code that fromValue turns back into a constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HorizontalButtonGroupActionUnionType_GsonTypeAdapter::class)
enum class HorizontalButtonGroupActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("payoutSpeedChangeAction")
    PAYOUT_SPEED_CHANGE_ACTION(2),
    @SerializedName("sendPerformanceReportAction")
    SEND_PERFORMANCE_REPORT_ACTION(3),
    @SerializedName("cardDeeplinkAction")
    CARD_DEEPLINK_ACTION(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): HorizontalButtonGroupActionUnionType {
            // Codes outside 1 to 4, such as 0 or 5, fall through to UNKNOWN rather than throwing,
            // so callers never receive null.
            return when (value) {
                1 -> UNKNOWN
                2 -> PAYOUT_SPEED_CHANGE_ACTION
                3 -> SEND_PERFORMANCE_REPORT_ACTION
                4 -> CARD_DEEPLINK_ACTION
                else -> UNKNOWN
            }
        }
    }
}
