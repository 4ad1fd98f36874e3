/*
 * Lists the kinds of card detail, with Gson names and integer codes. Here UNKNOWN has code 2
 * rather than 1, so fromValue(1) gives WIDEN_RADIUS_CARD_DETAIL, while every other code, such as 0
 * or 3, gives UNKNOWN.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(UpsellCardDetailUnionType_GsonTypeAdapter::class)
enum class UpsellCardDetailUnionType(val value: Int) {
    @SerializedName("widenRadiusCardDetail")
    WIDEN_RADIUS_CARD_DETAIL(1),
    @SerializedName("unknown")
    UNKNOWN(2);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): UpsellCardDetailUnionType {
            return when (value) {
                1 -> WIDEN_RADIUS_CARD_DETAIL
                2 -> UNKNOWN
                else -> UNKNOWN
            }
        }
    }
}
