/*
 * Lists the union tags for PaymentFlowStepViewModel, each with an integer value and a JSON name.
 * fromValue maps integers back to tags, and any unmatched number, such as 7, also gives UNKNOWN.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(PaymentFlowStepViewModelUnionType_GsonTypeAdapter::class)
enum class PaymentFlowStepViewModelUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            else -> UNKNOWN
        }
    }
}
