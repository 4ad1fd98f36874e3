/*
 * Lists the kinds of notification setting a union value can hold. Each constant carries an integer
 * code and a JSON name given by @SerializedName, and fromValue maps codes back to constants.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

@GsonSerializable(NotificationSettingUnionType_GsonTypeAdapter::class)
enum class NotificationSettingUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),

    @SerializedName("savedSearchSettings")
    SAVED_SEARCH_SETTINGS(2),

    @SerializedName("recommendationsSettings")
    RECOMMENDATIONS_SETTINGS(3),

    @SerializedName("unknown_fallback")
    UNKNOWN_FALLBACK(4)

    ;

    companion object {
        /**
         * Codes 1 to 3 map to their own constants. Any other code, such as 0, 4 or 99, falls to
         * the else branch and yields UNKNOWN_FALLBACK.
         */
        @JvmStatic
        fun fromValue(value: Int): NotificationSettingUnionType =
            when (value) {
                1 -> NotificationSettingUnionType.UNKNOWN
                2 -> NotificationSettingUnionType.SAVED_SEARCH_SETTINGS
                3 -> NotificationSettingUnionType.RECOMMENDATIONS_SETTINGS
                else -> NotificationSettingUnionType.UNKNOWN_FALLBACK
            }
    }
}
