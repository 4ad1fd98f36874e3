/*
 * Wraps an id from PushRegistrationRequestErrorEnum, an AnalyticsEventType and a required
 * PushRegistrationRequestErrorPayload as an Event2.
 */
package com.uber.platform.analytics.libraries.common.push_notification.registration

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.push_notification.registration.common.analytics.AnalyticsEventType

/**
 * A device token registration request failed.
 */
data class PushRegistrationRequestErrorEvent(
  @get:JvmName("eventUUID") val eventUUID: PushRegistrationRequestErrorEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: PushRegistrationRequestErrorPayload
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  /**
   * Maps the type by constant name; if EventType2.valueOf rejects the name, the catch falls back
   * to CUSTOM.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  /**
   * Private, yet still counted in the data class's equals, hashCode and toString.
   */
  override fun getPayload(): PushRegistrationRequestErrorPayload = payload
}
