package com.uber.model.core.generated.rtapi.models.taskview

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

@GsonSerializable(PickPackWidgetActionUnionType_GsonTypeAdapter::class)
enum class PickPackWidgetActionUnionType(val value: Int) {
    @c_2(a = "unknown")
    UNKNOWN(1),
    @c_2(a = "launchableScreen")
    LAUNCHABLE_SCREEN(2),
    @c_2(a = "liveOrderModification")
    LIVE_ORDER_MODIFICATION(3),
    @c_2(a = "dismissAction")
    DISMISS_ACTION(4),
    @c_2(a = "modalAction")
    MODAL_ACTION(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackWidgetActionUnionType {
            return when (value) {
                1 -> UNKNOWN
                2 -> LAUNCHABLE_SCREEN
                3 -> LIVE_ORDER_MODIFICATION
                4 -> DISMISS_ACTION
                5 -> MODAL_ACTION
                else ->  UNKNOWN
            }
        }
    }
}
