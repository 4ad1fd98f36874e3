package com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.dynamic_authenticated_flows.common.analytics.AnalyticsEventType

/**
 * Analytics event DAFFInit: its id, its payload and its type.
 */
data class DAFFInitEvent(
  @get:JvmName("eventUUID") val eventUUID: DAFFInitEnum,
  @get:JvmName("payload") val payload: DAFFInitPayload,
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

  override fun getPayload(): DAFFInitPayload = payload

  companion object
}
