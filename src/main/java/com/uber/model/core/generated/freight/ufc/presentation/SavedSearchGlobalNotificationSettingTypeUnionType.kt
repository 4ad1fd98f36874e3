package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import ny.c_2

/**
 * Union value for SavedSearchGlobalNotificationSettingType.type
 */

@GsonSerializable(SavedSearchGlobalNotificationSettingTypeUnionType_GsonTypeAdapter::class)
enum class SavedSearchGlobalNotificationSettingTypeUnionType(val value: Int) {
  @c_2(a = "unknown")
  UNKNOWN(1),
  @c_2(a = "emailSetting")
  EMAIL_SETTING(2),
  @c_2(a = "pushNotificationSetting")
  PUSH_NOTIFICATION_SETTING(3),
  @c_2(a = "unknown_fallback")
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
