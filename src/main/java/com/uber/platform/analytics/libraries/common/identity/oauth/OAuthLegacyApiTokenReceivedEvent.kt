/*
 * Represents the legacy API token event as an Event2: uuid from eventUUID's string, payload passed
 * through, type resolved by name.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

/**
 * eventType has a default but sits before payload, so positional calls must pass all three and
 * only named arguments can skip it.
 */
data class OAuthLegacyApiTokenReceivedEvent(
  @get:JvmName("eventUUID") val eventUUID: OAuthLegacyApiTokenReceivedEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: OAuthLegacyApiTokenReceivedPayload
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

  override fun getPayload(): OAuthLegacyApiTokenReceivedPayload = payload

  companion object
}
