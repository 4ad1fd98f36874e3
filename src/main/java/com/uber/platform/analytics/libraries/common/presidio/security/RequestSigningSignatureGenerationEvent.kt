/*
 * Analytics event for signature generation, holding an enum identifier, an event type that
 * defaults to CUSTOM, and a generation payload that is returned as is.
 */
package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.presidio.security.common.analytics.AnalyticsEventType

data class RequestSigningSignatureGenerationEvent(
    @get:JvmName("eventUUID")
    val eventUUID: RequestSigningSignatureGenerationEnum,
    @get:JvmName("eventType")
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload")
    val payload: RequestSigningSignatureGenerationEventPayload
) : Event2 {
  /**
   * The identifier string comes from the enum's string property.
   */
  override fun getUuid(): String = eventUUID.string

  // Falls back to CUSTOM when the schema type has no matching event type
  override fun getType(): EventType2 =
      try {
        // The lookup uses the type's toString, so it matches only when that text equals an
        // EventType2 constant name exactly.
        EventType2.valueOf(eventType.toString())
      } catch (e: Exception) {
        EventType2.CUSTOM
      }

  override fun getPayload(): RequestSigningSignatureGenerationEventPayload = payload

  companion object
}
