/*
 * Lists the union tags with two encodings: the SerializedName string used in JSON and an integer
 * value from 1 to 4.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(SortAndFilterActionUnionType_GsonTypeAdapter::class)
enum class SortAndFilterActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("deepLinkAction")
    DEEP_LINK_ACTION(2),

    @SerializedName("getFeedAction")
    GET_FEED_ACTION(3),

    @SerializedName("openTimeWindowPickerAction")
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
