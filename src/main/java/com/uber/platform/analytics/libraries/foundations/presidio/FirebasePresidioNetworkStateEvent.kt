/*
 * Adapts a network-state payload to Event2 in the same way as the app-state event. The enum's
 * string is the UUID, the type maps by name, and the payload is returned as given.
 */
package com.uber.platform.analytics.libraries.foundations.presidio

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.presidio.common.analytics.AnalyticsEventType

data class FirebasePresidioNetworkStateEvent(
  @get:JvmName("eventUUID") val eventUUID: FirebasePresidioNetworkStateEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType,
  @get:JvmName("payload") val payload: FirebasePresidioNetworkStatePayload,
) :
  Event2 {
  override fun getUuid(): String? {
    return eventUUID.string
  }

  override fun getType(): EventType2? {
    // Unknown type names fall back to CUSTOM instead of failing.
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): FirebasePresidioNetworkStatePayload? {
    return payload
  }

  companion object
}
