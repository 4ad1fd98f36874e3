package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(PickPackShoppingListBodyWidgetUnionType_GsonTypeAdapter::class)
enum class PickPackShoppingListBodyWidgetUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "merchantOrderStatusWidget") MERCHANT_ORDER_STATUS_WIDGET(2),
    @c_2(a = "messageCardWidget") MESSAGE_CARD_WIDGET(3),
    @c_2(a = "liveOrderModificationWidget") LIVE_ORDER_MODIFICATION_WIDGET(4),
    @c_2(a = "tagsWidget") TAGS_WIDGET(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackShoppingListBodyWidgetUnionType {
            // Any int outside 1..5, such as 0 or 6, maps to UNKNOWN instead of throwing.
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
