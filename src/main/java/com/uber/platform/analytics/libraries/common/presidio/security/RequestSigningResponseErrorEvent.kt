/*
 * Wraps a response-error payload, its id constant and an analytics type for Event2; all three
 * accessors read the constructor values, and only getType() converts anything.
 */
package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.presidio.security.common.analytics.AnalyticsEventType

/**
 * Analytics event RequestSigningResponseError: its id, its payload and its type.
 */
data class RequestSigningResponseErrorEvent(
  @get:JvmName("eventUUID") val eventUUID: RequestSigningResponseErrorEnum,
  @get:JvmName("payload") val payload: RequestSigningResponseErrorEventPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Converts by constant name, since AnalyticsEventType keeps the default toString; a name
      // with no EventType2 match throws, and the catch returns CUSTOM.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): RequestSigningResponseErrorEventPayload = payload

  companion object
}
