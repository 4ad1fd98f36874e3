/*
 * Lists the cases a modal button action can take. Each case has an Int value and a Gson name given
 * by SerializedName, and fromValue maps the Int back to a case.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentPolicyUpdateModalButtonActionUnionType_GsonTypeAdapter::class)
enum class PaymentPolicyUpdateModalButtonActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("okayAction")
    OKAY_ACTION(2),
    @SerializedName("payoutSpeedOptionChangeAction")
    PAYOUT_SPEED_OPTION_CHANGE_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PaymentPolicyUpdateModalButtonActionUnionType {
            // Any value outside 1 to 3, such as 0 or 4, falls back to UNKNOWN instead of throwing.
            return when(value) {
                1 -> UNKNOWN
                2 -> OKAY_ACTION
                3 -> PAYOUT_SPEED_OPTION_CHANGE_ACTION
                else -> UNKNOWN
            }
        }
    }
}
