/*
 * Identifies which modal variant a payload holds, with each case carrying an Int value and a Gson
 * name.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PaymentPolicyUpdateModalUnionType_GsonTypeAdapter::class)
enum class PaymentPolicyUpdateModalUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("paymentPolicyUpdateSimpleModal")
    PAYMENT_POLICY_UPDATE_SIMPLE_MODAL(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PaymentPolicyUpdateModalUnionType {
            // Unrecognized values, for example 3 or 0, map to UNKNOWN.
            return when(value) {
                1 -> UNKNOWN
                2 -> PAYMENT_POLICY_UPDATE_SIMPLE_MODAL
                else -> UNKNOWN
            }
        }
    }
}
