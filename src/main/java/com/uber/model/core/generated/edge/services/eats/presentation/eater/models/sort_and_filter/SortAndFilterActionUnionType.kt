package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(SortAndFilterActionUnionType_GsonTypeAdapter::class)
enum class SortAndFilterActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),

    @c_2(a = "deepLinkAction")
    DEEP_LINK_ACTION(2),

    @c_2(a = "getFeedAction")
    GET_FEED_ACTION(3),

    @c_2(a = "openTimeWindowPickerAction")
    OPEN_TIME_WINDOW_PICKER_ACTION(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int) = when (value) {
            1 -> UNKNOWN
            2 -> DEEP_LINK_ACTION
            3 -> GET_FEED_ACTION
            4 -> OPEN_TIME_WINDOW_PICKER_ACTION
            else -> UNKNOWN
        }
    }
}
