package com.uber.model.core.generated.edge.services.help_models

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(HelpMideNexPageContentUnionType_GsonTypeAdapter::class)
enum class HelpMideNexPageContentUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "driverSelectorContent") DRIVER_SELECTOR_CONTENT(2),
    @c_2(a = "orderDetailContent") ORDER_DETAIL_CONTENT(3),
    @c_2(a = "helpScreenContent") HELP_SCREEN_CONTENT(4),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): HelpMideNexPageContentUnionType = when (value) {
            1 -> UNKNOWN
            2 -> DRIVER_SELECTOR_CONTENT
            3 -> ORDER_DETAIL_CONTENT
            4 -> HELP_SCREEN_CONTENT
            else -> UNKNOWN
        }
    }
}
