/*
 * Records a deletion log as an analytics event. The event id comes from the enum's string, and the
 * type is matched by name in EventType2, falling back to CUSTOM. The payload holds the deletion
 * details.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

data class OAuthDeletedLogEvent(
  @get:JvmName("eventUUID") val eventUUID: OAuthDeletedLogEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: OAuthDeletedLogPayload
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

  /**
   * Returns the payload object passed to the constructor, not a copy.
   */
  override fun getPayload(): OAuthDeletedLogPayload = payload

  companion object
}
