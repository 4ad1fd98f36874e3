/*
 * Names the cases of the notification-setting union, each with a JSON name and an integer code.
 * `fromValue` turns a code back into a case and sends any code it does not recognise to
 * UNKNOWN_FALLBACK.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.google.gson.annotations.SerializedName
import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(RecommendationsGlobalNotificationSettingTypeUnionType_GsonTypeAdapter::class)
enum class RecommendationsGlobalNotificationSettingTypeUnionType(val value: Int) {
    @SerializedName("unknown")
    UNKNOWN(1),
    @SerializedName("emailSetting")
    EMAIL_SETTING(2),

    /**
     * Unknown union subtype.
     */
    @SerializedName("unknown_fallback")
    UNKNOWN_FALLBACK(3);

    companion object {
        /**
         * Codes 1 to 3 map to their own constants. Any other code, such as 0 or 7, gives
         * UNKNOWN_FALLBACK instead of throwing.
         */
        @JvmStatic
        fun fromValue(value: Int) =
                when (value) {
                  1 -> UNKNOWN
                  2 -> EMAIL_SETTING
                  3 -> UNKNOWN_FALLBACK
                  else -> UNKNOWN_FALLBACK
                }
    }
}
