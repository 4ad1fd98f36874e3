/*
 * Enumerates which member an ActionRouting carries, and each constant holds a numeric value and a
 * Gson serialized name; fromValue maps a number back to its constant.
 */
package com.uber.model.core.generated.finprod.common

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ActionRoutingUnionType_GsonTypeAdapter::class)
enum class ActionRoutingUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("deeplinkURL")
    DEEPLINK_URL(2),

    @SerializedName("paymentAction")
    PAYMENT_ACTION(3),

    @SerializedName("finprodAction")
    FINPROD_ACTION(4);


    companion object {
        @JvmStatic
        fun fromValue(index: Int): ActionRoutingUnionType {
            // Values outside 1 to 4, such as 0 or 5, fall back to UNKNOWN and do not throw.
            return when (index) {
                1 -> UNKNOWN
                2 -> DEEPLINK_URL
                3 -> PAYMENT_ACTION
                4 -> FINPROD_ACTION
                else -> UNKNOWN
            }
        }
    }
}
