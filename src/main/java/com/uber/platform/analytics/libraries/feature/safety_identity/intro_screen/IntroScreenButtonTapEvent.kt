/*
 * Models an intro screen button tap as a platform analytics event. The type defaults to TAP, the
 * UUID is the enum's string, and the intro payload is handed back unchanged.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen

import app.analytics4.Event2 as AnalyticsEvent
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.feature.safety_identity.intro_screen.common.analytics.AnalyticsEventType

public data class IntroScreenButtonTapEvent(
  @get:JvmName("eventUUID")
  public val eventUUID: IntroScreenButtonTapEnum,
  @get:JvmName("eventType")
  public val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
  @get:JvmName("payload")
  public val payload: IntroScreenPayload,
) : AnalyticsEvent {
  override fun getUuid(): String = eventUUID.string

  // Types without a platform counterpart are reported as CUSTOM.
  override fun getType(): EventType = try {
    // If a caller passes a local type whose toString() text matches no platform constant name,
    // valueOf throws and the catch yields CUSTOM instead.
    EventType.valueOf(eventType.toString())
  } catch (_: Exception) {
    EventType.CUSTOM
  }

  override fun getPayload(): IntroScreenPayload = payload

  public companion object
}
