/*
 * Packages a blocking token refresh error as an Event2, using the id's string as uuid and passing
 * the OAuthTokenRefreshErrorPayload through unchanged; type defaults to CUSTOM.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

/**
 * Analytics event OAuthTokenRefreshBlockingError: its id, its payload and its type.
 */
data class OAuthTokenRefreshBlockingErrorEvent(
  @get:JvmName("name") val name: OAuthTokenRefreshBlockingErrorEnum,
  @get:JvmName("payload") val payload: OAuthTokenRefreshErrorPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = name.string

  override fun getType(): EventType2 {
    return try {
      // Resolved by the name eventType prints; a name EventType2 lacks drops to the CUSTOM
      // fallback.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): OAuthTokenRefreshErrorPayload = payload

  companion object
}
