/*
 * Lists the union's cases, each with a Gson wire name and an int code. fromValue maps codes 1 to 4
 * back to their cases and turns any other code, such as 0 or 5, into UNKNOWN.
 */
package com.uber.model.core.generated.edge.models.time_window_picker

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(TimeWindowPickerItemViewModelUnionType_GsonTypeAdapter::class)
enum class TimeWindowPickerItemViewModelUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("labelViewModel")
    LABEL_VIEW_MODEL(2),
    @SerializedName("timeWindowViewModel")
    TIME_WINDOW_VIEW_MODEL(3),
    @SerializedName("dividerViewModel")
    DIVIDER_VIEW_MODEL(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): TimeWindowPickerItemViewModelUnionType {
            // Returns a case for every int and never throws.
            return when (value) {
                1 -> UNKNOWN
                2 -> LABEL_VIEW_MODEL
                3 -> TIME_WINDOW_VIEW_MODEL
                4 -> DIVIDER_VIEW_MODEL
                else -> UNKNOWN
            }
        }
    }
}
