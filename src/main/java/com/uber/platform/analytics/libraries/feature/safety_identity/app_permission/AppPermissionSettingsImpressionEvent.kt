package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission

import app.analytics4.Event2 as CoreAnalyticsEvent
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.common.analytics.AnalyticsEventType

/**
 * Impression on permission setting page view.
 */
data class AppPermissionSettingsImpressionEvent(
  @get:JvmName("eventUUID")
  val eventUUID: AppPermissionSettingsImpressionEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
  @get:JvmName("payload")
  val payload: AppPermissionPayload,
) : CoreAnalyticsEvent {
  override fun getUuid(): String = eventUUID.string

  // Falls back to CUSTOM when the feature event type has no matching core type
  override fun getType(): EventType =
    try {
      // valueOf needs the exact, case-sensitive constant name, so eventType.toString() must spell
      // an EventType name; otherwise the default IMPRESSION is reported as CUSTOM.
      EventType.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType.CUSTOM
    }

  override fun getPayload(): AppPermissionPayload = payload

  companion object
}
