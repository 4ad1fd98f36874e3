package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

/**
 * Each constant's value round-trips through fromValue.
 */
@GsonSerializable(SavedSearchNotificationSettingUnionType_GsonTypeAdapter::class)
enum class SavedSearchNotificationSettingUnionType(val value: Int) {
    @c_2(a = "unknown") UNKNOWN(1),
    @c_2(a = "onEnabled") ON_ENABLED(2),
    @c_2(a = "onDisabled") ON_DISABLED(3),
    @c_2(a = "offEnabled") OFF_ENABLED(4),
    @c_2(a = "offDisabled") OFF_DISABLED(5),
    @c_2(a = "unknown_fallback") UNKNOWN_FALLBACK(6);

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
