/*
 * Adapts a dialog impression to the core analytics event interface. The enum supplies the UUID
 * string, the feature event type (CUSTOM unless a caller passes another) is mapped to a core type
 * by name, and the shared permissions payload is returned as given.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.app_permission

import app.analytics4.Event2 as CoreAnalyticsEvent
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.feature.safety_identity.app_permission.common.analytics.AnalyticsEventType

/**
 * Impression on dialog view.
 */
data class AppPermissionDialogImpressionEvent(
  @get:JvmName("eventUUID")
  val eventUUID: AppPermissionDialogImpressionEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload")
  val payload: AppPermissionPayload,
) : CoreAnalyticsEvent {
  override fun getUuid(): String = eventUUID.string

  // Falls back to CUSTOM when the feature event type has no matching core type
  override fun getType(): EventType =
    try {
      // valueOf needs the toString result to equal a core constant name exactly, case included;
      // any other string throws.
      EventType.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType.CUSTOM
    }

  override fun getPayload(): AppPermissionPayload = payload

  companion object
}
