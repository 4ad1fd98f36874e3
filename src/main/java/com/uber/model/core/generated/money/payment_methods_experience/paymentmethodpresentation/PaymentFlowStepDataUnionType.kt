/*
 * Lists the tags a PaymentFlowStepData can carry, each with a numeric value and a SerializedName
 * giving its JSON string for Gson.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(PaymentFlowStepDataUnionType_GsonTypeAdapter::class)
enum class PaymentFlowStepDataUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("viewData")
    VIEW_DATA(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PaymentFlowStepDataUnionType {
            // Only 1 and 2 match a constant; any other number, such as 0 or 3, falls back to
            // UNKNOWN rather than throwing.
            return when(value) {
                1 -> PaymentFlowStepDataUnionType.UNKNOWN
                2 -> PaymentFlowStepDataUnionType.VIEW_DATA
                else -> PaymentFlowStepDataUnionType.UNKNOWN
            }
        }
    }
}
