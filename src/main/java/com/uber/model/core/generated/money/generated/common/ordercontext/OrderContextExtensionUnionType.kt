/*
 * Lists the variants of OrderContextExtension, giving each one an integer code and a Gson name.
 * fromValue maps codes back to variants.
 */
package com.uber.model.core.generated.money.generated.common.ordercontext

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(OrderContextExtensionUnionType_GsonTypeAdapter::class)
enum class OrderContextExtensionUnionType(val value: Int) {

    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("deliveryEatsOrder")
    DELIVERY_EATS_ORDER(2);


    companion object {
        @JvmStatic
        fun fromValue(value: Int): OrderContextExtensionUnionType {
            // Any code other than 1 or 2, for example 0 or 7, falls back to UNKNOWN instead of
            // throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> DELIVERY_EATS_ORDER
                else -> UNKNOWN
            }
        }
    }
}
