/*
 * Lists the payment flow union variants, each with a Gson JSON name and an integer code.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(PaymentFlowParamsUnionType_GsonTypeAdapter::class)
enum class PaymentFlowParamsUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(value = 1),
    @SerializedName(value = "add") ADD(value = 2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PaymentFlowParamsUnionType {
            // Any code other than 1 or 2, for example 7, maps to UNKNOWN instead of failing.
            return when (value) {
                1 -> UNKNOWN
                2 -> ADD
                else -> UNKNOWN
            }
        }
    }}
