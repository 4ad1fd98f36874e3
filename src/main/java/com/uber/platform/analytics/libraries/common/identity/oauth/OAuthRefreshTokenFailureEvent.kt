/*
 * Wraps a token refresh failure as an Event2 with an OAuthRefreshTokenFailureImpressionEnum id and
 * an OAuthBasicErrorMessagePayload; unlike the sibling events its type defaults to IMPRESSION.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

/**
 * Analytics event OAuthRefreshTokenFailure: its id, its payload and its type.
 */
data class OAuthRefreshTokenFailureEvent(
  @get:JvmName("name") val name: OAuthRefreshTokenFailureImpressionEnum,
  @get:JvmName("payload") val payload: OAuthBasicErrorMessagePayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION
) : Event2 {
  override fun getUuid(): String = name.string

  override fun getType(): EventType2 {
    return try {
      // Matched by the name eventType prints; if EventType2 has no such name, even the IMPRESSION
      // default ends up as CUSTOM.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): OAuthBasicErrorMessagePayload = payload

  companion object
}
