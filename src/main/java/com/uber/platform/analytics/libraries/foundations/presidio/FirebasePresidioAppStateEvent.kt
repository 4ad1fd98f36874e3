/*
 * Adapts an app-state payload to the Event2 interface, reporting the enum's string as the UUID and
 * returning the payload unchanged. It is built through the constructor, since its companion holds
 * no factory.
 */
package com.uber.platform.analytics.libraries.foundations.presidio

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.presidio.common.analytics.AnalyticsEventType

data class FirebasePresidioAppStateEvent(
  @get:JvmName("eventUUID") val eventUUID: FirebasePresidioAppStateEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType,
  @get:JvmName("payload") val payload: FirebasePresidioAppStatePayload,
) :
  Event2 {
  override fun getUuid(): String? {
    return eventUUID.string
  }

  override fun getType(): EventType2? {
    // Any eventType name without a matching EventType2 constant yields CUSTOM.
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): FirebasePresidioAppStatePayload? {
    return payload
  }

  companion object
}
