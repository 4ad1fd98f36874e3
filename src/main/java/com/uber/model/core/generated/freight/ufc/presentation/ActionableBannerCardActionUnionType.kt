/*
 * Enumerates four action kinds, each paired with a JSON name and an integer code. getValue returns
 * the code and fromValue maps a code back to its constant.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(ActionableBannerCardActionUnionType_GsonTypeAdapter::class)
enum class ActionableBannerCardActionUnionType(private val value: Int) {
    @SerializedName(value = "unknown")
    UNKNOWN(1),
    @SerializedName(value = "noop")
    NOOP(2),
    @SerializedName(value = "deeplinkAction")
    DEEPLINK_ACTION(3),
    @SerializedName(value = "supportWebViewAction")
    SUPPORT_WEB_VIEW_ACTION(4);

    fun getValue(): Int {
        return value
    }

    companion object {
        @JvmStatic
        fun fromValue(value: Int): ActionableBannerCardActionUnionType {
            // Codes 1 to 4 map one-to-one. Any other code, such as 0 or 9, falls back to UNKNOWN
            // instead of throwing.
            return when (value) {
                1 -> UNKNOWN
                2 -> NOOP
                3 -> DEEPLINK_ACTION
                4 -> SUPPORT_WEB_VIEW_ACTION
                else -> UNKNOWN
            }
        }
    }
}
