package com.uber.platform.analytics.libraries.feature.safety_identity.link

import app.analytics4.Event2 as CoreAnalyticsEvent
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.feature.safety_identity.link.common.analytics.AnalyticsEventType

/**
 * A link was launched outside the app.
 */
data class LinkLaunchCustomEvent(
  @get:JvmName("eventUUID")
  val eventUUID: LinkLaunchCustomEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload")
  val payload: IdentityVerificationLinkLaunchPayload,
) : CoreAnalyticsEvent {
  override fun getUuid(): String = eventUUID.string

  // Falls back to CUSTOM when the feature event type has no matching core type
  override fun getType(): EventType =
    try {
      EventType.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType.CUSTOM
    }

  override fun getPayload(): IdentityVerificationLinkLaunchPayload = payload

  companion object
}
