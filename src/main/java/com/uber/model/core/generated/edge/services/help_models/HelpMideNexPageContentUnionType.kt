/*
 * Lists the tag values for HelpMideNexPageContent. Each constant has a JSON name from its
 * SerializedName and an integer code that fromValue maps back to the constant.
 */
package com.uber.model.core.generated.edge.services.help_models

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(HelpMideNexPageContentUnionType_GsonTypeAdapter::class)
enum class HelpMideNexPageContentUnionType(val value: Int) {
    @SerializedName("unknown") UNKNOWN(1),
    @SerializedName("driverSelectorContent") DRIVER_SELECTOR_CONTENT(2),
    @SerializedName("orderDetailContent") ORDER_DETAIL_CONTENT(3),
    @SerializedName("helpScreenContent") HELP_SCREEN_CONTENT(4),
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
