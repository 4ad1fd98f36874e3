/*
 * Lists the notification-setting kinds, each with a stable integer code and a JSON name. fromValue
 * turns a code back into a constant and sends any unrecognized code to UNKNOWN_FALLBACK instead of
 * throwing.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(SavedSearchNotificationSettingUnionType_GsonTypeAdapter::class)
enum class SavedSearchNotificationSettingUnionType(val value: Int) {
    @SerializedName(value = "unknown") UNKNOWN(1),
    @SerializedName(value = "onEnabled") ON_ENABLED(2),
    @SerializedName(value = "onDisabled") ON_DISABLED(3),
    @SerializedName(value = "offEnabled") OFF_ENABLED(4),
    @SerializedName(value = "offDisabled") OFF_DISABLED(5),
    @SerializedName(value = "unknown_fallback") UNKNOWN_FALLBACK(6);

    companion object {
        @JvmStatic
        fun fromValue(i: Int): SavedSearchNotificationSettingUnionType = when (i) {
            1 -> UNKNOWN
            2 -> ON_ENABLED
            3 -> ON_DISABLED
            4 -> OFF_ENABLED
            5 -> OFF_DISABLED
            6 -> UNKNOWN_FALLBACK
            else -> UNKNOWN_FALLBACK
        }
    }
}
