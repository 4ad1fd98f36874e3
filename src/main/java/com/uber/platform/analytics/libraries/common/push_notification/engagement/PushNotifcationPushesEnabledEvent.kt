/*
 * Reports the answer to the push permission request as an Event2 carrying a PushesEnabledPayload;
 * unlike the other push events it has no Builder, so callers use the constructor.
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.push_notification.registration.common.analytics.AnalyticsEventType

/**
 * The answer to the push notification permission request.
 */
data class PushNotifcationPushesEnabledEvent(
  @get:JvmName("eventUUID") val eventUUID: PushNotifcationPushesEnabledEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: PushesEnabledPayload
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Name-based lookup into EventType2; any exception from it is caught and CUSTOM returned.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): PushesEnabledPayload = payload
}
