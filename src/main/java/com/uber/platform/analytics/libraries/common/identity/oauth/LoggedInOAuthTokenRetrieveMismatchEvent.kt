/*
 * Wraps an identity enum and a basic error payload as an analytics event. The event id is the
 * enum's string form. The type comes from looking up the AnalyticsEventType name in EventType2.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

data class LoggedInOAuthTokenRetrieveMismatchEvent(
  @get:JvmName("eventUUID") val eventUUID: LoggedInOAuthTokenRetrieveMismatchEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: OAuthBasicErrorMessagePayload
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // valueOf needs an exact name match; a name missing from EventType2 throws, and the call
      // falls back to CUSTOM.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): OAuthBasicErrorMessagePayload = payload

  companion object
}
