package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.usl.common.analytics.AnalyticsEventType

/**
 * An identity deep link was received, handled or found invalid.
 */
data class IdentityDeeplinkEvent(
  @get:JvmName("eventName") val eventName: IdentityDeeplinkEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: IdentityDeeplinkPayload
) : Event2 {

  override fun getUuid(): String = eventName.string

  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): IdentityDeeplinkPayload = payload
}
