package com.uber.platform.analytics.libraries.common.identity.webauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.webauth.common.analytics.AnalyticsEventType

/**
 * Analytics event WebAuthFailed: its id, its payload and its type.
 */
data class WebAuthFailedEvent(
  @get:JvmName("eventUUID") val eventUUID: WebAuthFailedEnum,
  @get:JvmName("payload") val payload: WebAuthErrorPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): WebAuthErrorPayload = payload

  companion object
}
