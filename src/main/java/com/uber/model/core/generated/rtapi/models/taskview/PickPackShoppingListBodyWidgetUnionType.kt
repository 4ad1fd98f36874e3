/*
 * Lists the union cases, each with a JSON name from SerializedName and an Int code from 1 to 5;
 * fromValue maps a code back to its case.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PickPackShoppingListBodyWidgetUnionType_GsonTypeAdapter::class)
enum class PickPackShoppingListBodyWidgetUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("merchantOrderStatusWidget") MERCHANT_ORDER_STATUS_WIDGET(2),
    @SerializedName("messageCardWidget") MESSAGE_CARD_WIDGET(3),
    @SerializedName("liveOrderModificationWidget") LIVE_ORDER_MODIFICATION_WIDGET(4),
    @SerializedName("tagsWidget") TAGS_WIDGET(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackShoppingListBodyWidgetUnionType {
            // Any code outside 1 to 5, such as 0 or 6, falls back to UNKNOWN instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> MERCHANT_ORDER_STATUS_WIDGET
                3 -> MESSAGE_CARD_WIDGET
                4 -> LIVE_ORDER_MODIFICATION_WIDGET
                5 -> TAGS_WIDGET
                else -> UNKNOWN
            }
        }
    }
}
