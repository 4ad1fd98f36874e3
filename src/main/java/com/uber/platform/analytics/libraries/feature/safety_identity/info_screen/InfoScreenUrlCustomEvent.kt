/*
 * Represents one info screen URL event as a platform analytics event. Its type defaults to CUSTOM,
 * the enum's string is used as the UUID, and the URL payload is passed through unchanged.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.Event2 as AnalyticsEvent
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.common.analytics.AnalyticsEventType

public data class InfoScreenUrlCustomEvent(
  @get:JvmName("eventUUID")
  public val eventUUID: InfoScreenUrlCustomEnum,
  @get:JvmName("eventType")
  public val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload")
  public val payload: InfoScreenUrlPayload,
) : AnalyticsEvent {
  override fun getUuid(): String = eventUUID.string

  // Types without a platform counterpart are reported as CUSTOM.
  override fun getType(): EventType = try {
    // valueOf needs an exact constant name, so the local type's toString() text must equal a
    // platform type name; otherwise it throws and the catch below applies.
    EventType.valueOf(eventType.toString())
  } catch (_: Exception) {
    EventType.CUSTOM
  }

  override fun getPayload(): InfoScreenUrlPayload = payload

  public companion object
}
