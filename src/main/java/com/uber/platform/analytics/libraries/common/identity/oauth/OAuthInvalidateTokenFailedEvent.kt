/*
 * Bundles an OAuthInvalidateTokenFailedEnum id, an OAuthRequiredMessagePayload and an event type
 * defaulting to CUSTOM into an Event2 whose uuid is the id's string.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

/**
 * Analytics event OAuthInvalidateTokenFailed: its id, its payload and its type.
 */
data class OAuthInvalidateTokenFailedEvent(
  @get:JvmName("id") val id: OAuthInvalidateTokenFailedEnum,
  @get:JvmName("payload") val payload: OAuthRequiredMessagePayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = id.string

  override fun getType(): EventType2 {
    return try {
      // The type is matched by the name eventType prints, so any name EventType2 lacks lands in
      // the CUSTOM fallback.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): OAuthRequiredMessagePayload = payload

  companion object
}
