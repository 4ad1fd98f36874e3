/*
 * Names which member a button action union holds, giving each a Gson name and an integer code.
 * fromValue maps 1, 2 and 3 to their constants and any other code, such as 0 or 4, to UNKNOWN, so
 * an unrecognized code does not throw.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(PaymentConfirmationModalButtonActionUnionType_GsonTypeAdapter::class)
enum class PaymentConfirmationModalButtonActionUnionType(val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "okayAction")
    OKAY_ACTION(2),
    @SerializedName(value = "contactSupportAction")
    CONTACT_SUPPORT_ACTION(3);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> OKAY_ACTION
            3 -> CONTACT_SUPPORT_ACTION
            else -> UNKNOWN
        }
    }
}
