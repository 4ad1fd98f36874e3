/*
 * Lists the union cases, each with an Int code and the JSON name Gson uses. fromValue maps codes 1
 * to 4 to their constants and every other code to UNKNOWN_FALLBACK. For example, 0 or 7 both give
 * UNKNOWN_FALLBACK, so the nullable result is never actually null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.google.gson.annotations.SerializedName

/**
 * Union value for SavedSearchGlobalNotificationSettingType.type
 */

@GsonSerializable(SavedSearchGlobalNotificationSettingTypeUnionType_GsonTypeAdapter::class)
enum class SavedSearchGlobalNotificationSettingTypeUnionType(val value: Int) {
  @SerializedName(value = "unknown")
  UNKNOWN(1),
  @SerializedName(value = "emailSetting")
  EMAIL_SETTING(2),
  @SerializedName(value = "pushNotificationSetting")
  PUSH_NOTIFICATION_SETTING(3),
  @SerializedName(value = "unknown_fallback")
  UNKNOWN_FALLBACK(4);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): SavedSearchGlobalNotificationSettingTypeUnionType? = when(value) {
      1 -> UNKNOWN
      2 -> EMAIL_SETTING
      3 -> PUSH_NOTIFICATION_SETTING
      4 -> UNKNOWN_FALLBACK
      else -> { UNKNOWN_FALLBACK }
    }
  }
}
