/*
 * Lists the case tags for PickPackWidgetAction, each with an integer wire value and a JSON name
 * that SerializedName gives to Gson.
 */
package com.uber.model.core.generated.rtapi.models.taskview

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(PickPackWidgetActionUnionType_GsonTypeAdapter::class)
enum class PickPackWidgetActionUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("launchableScreen")
    LAUNCHABLE_SCREEN(2),
    @SerializedName("liveOrderModification")
    LIVE_ORDER_MODIFICATION(3),
    @SerializedName("dismissAction")
    DISMISS_ACTION(4),
    @SerializedName("modalAction")
    MODAL_ACTION(5);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PickPackWidgetActionUnionType {
            // Maps wire values 1 to 5 back to their constants; any other number, such as 0 or 6,
            // becomes UNKNOWN instead of throwing.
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
