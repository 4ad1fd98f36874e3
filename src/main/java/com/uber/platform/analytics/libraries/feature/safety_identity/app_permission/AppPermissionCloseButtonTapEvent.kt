package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission

import app.analytics4.Event2 as CoreAnalyticsEvent
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.common.analytics.AnalyticsEventType

/**
 * User taps close button in permission dialog
 */
data class AppPermissionCloseButtonTapEvent(
  @get:JvmName("eventUUID")
  val eventUUID: AppPermissionCloseButtonTapEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
  @get:JvmName("payload")
  val payload: AppPermissionPayload,
) : CoreAnalyticsEvent {
  override fun getUuid(): String = eventUUID.string

  // Falls back to CUSTOM when the feature event type has no matching core type
  override fun getType(): EventType =
    try {
      // valueOf needs the exact, case-sensitive constant name, so eventType.toString() must spell
      // an EventType name; with the default TAP, a missing TAP constant yields CUSTOM.
      EventType.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType.CUSTOM
    }

  override fun getPayload(): AppPermissionPayload = payload

  companion object
}
