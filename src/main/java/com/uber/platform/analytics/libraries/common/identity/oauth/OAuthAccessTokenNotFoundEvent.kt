/*
 * Reports a missing access token as an analytics event carrying an error-message payload. The
 * enum's string is the event id, and the type is resolved by name into EventType2.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

data class OAuthAccessTokenNotFoundEvent(
  @get:JvmName("eventUUID") val eventUUID: OAuthAccessTokenNotFoundEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: OAuthBasicErrorMessagePayload
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
      return try {
        // With the default CUSTOM, this lookup resolves only if EventType2 has a constant of that
        // exact name. Otherwise it falls back below.
        EventType2.valueOf(eventType.toString())
      } catch (e: Exception) {
        // use custom event type if error occurred
        EventType2.CUSTOM
      }
    }

  override fun getPayload(): OAuthBasicErrorMessagePayload = payload

  companion object
}
