/*
 * Case tag for GiftSharePageRequestContext, with an integer code for each member and JSON names
 * given by SerializedName.
 */
package com.uber.model.core.generated.finprod.gifting

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(GiftSharePageRequestContextUnionType_GsonTypeAdapter::class)
enum class GiftSharePageRequestContextUnionType(val value: Int) {
    @SerializedName("eatsGiftOrderContext")
    EATS_GIFT_ORDER_CONTEXT(1),
    @SerializedName("unknown")
    UNKNOWN(2)
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> EATS_GIFT_ORDER_CONTEXT
            2 -> UNKNOWN
            else -> UNKNOWN
        }
    }
}
