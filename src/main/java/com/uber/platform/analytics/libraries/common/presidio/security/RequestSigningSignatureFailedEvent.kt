/*
 * Analytics event for a signature failure, holding an enum identifier, an event type that defaults
 * to CUSTOM, and a failure payload. Callers get the identifier as a string, the type mapped by
 * name onto EventType2, and the payload exactly as given.
 */
package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.presidio.security.common.analytics.AnalyticsEventType

data class RequestSigningSignatureFailedEvent(
    @get:JvmName("eventUUID")
    val eventUUID: RequestSigningSignatureFailedEnum,
    @get:JvmName("eventType")
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload")
    val payload: RequestSigningSignatureFailedEventPayload
) : Event2 {
  /**
   * The identifier is the enum's string property, not its constant name.
   */
  override fun getUuid(): String = eventUUID.string

  // Falls back to CUSTOM when the schema type has no matching event type
  override fun getType(): EventType2 =
      try {
        EventType2.valueOf(eventType.toString())
      } catch (e: Exception) {
        EventType2.CUSTOM
      }

  override fun getPayload(): RequestSigningSignatureFailedEventPayload = payload

  companion object
}
