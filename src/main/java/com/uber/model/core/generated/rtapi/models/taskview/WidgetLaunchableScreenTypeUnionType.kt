/*
 * Lists the union's tags, each with a serialized name and an integer code, and maps codes back to
 * tags, with Gson handling going through the annotated adapter class.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(WidgetLaunchableScreenTypeUnionType_GsonTypeAdapter::class)
enum class WidgetLaunchableScreenTypeUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("singleCourierMap")
    SINGLE_COURIER_MAP(2),
    @SerializedName("learningScreen")
    LEARNING_SCREEN(3),
    @SerializedName("taskActionScreen")
    TASK_ACTION_SCREEN(4),
    @SerializedName("coShopDialog")
    CO_SHOP_DIALOG(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): WidgetLaunchableScreenTypeUnionType = when (value) {
            1 -> UNKNOWN
            2 -> SINGLE_COURIER_MAP
            3 -> LEARNING_SCREEN
            4 -> TASK_ACTION_SCREEN
            5 -> CO_SHOP_DIALOG
            else -> UNKNOWN
        }
    }
}
