package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(PaymentConfirmationModalButtonActionUnionType_GsonTypeAdapter::class)
enum class PaymentConfirmationModalButtonActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "okayAction")
    OKAY_ACTION(2),
    @c_2(a = "contactSupportAction")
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
