/*
 * Carries a flow-selector impression id and an IdentityVerificationFlowSelectorPayload through
 * Event2, with the type defaulting to IMPRESSION. It shares its payload class with the closed-tap
 * event, so both report the same verification session id key.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.flow_selector.common.analytics.AnalyticsEventType

/**
 * Analytics event IdentityVerificationFlowSelectorImpression: its id, its payload and its type.
 */
data class IdentityVerificationFlowSelectorImpressionEvent(
  @get:JvmName("eventUUID") val eventUUID: IdentityVerificationFlowSelectorImpressionEnum,
  @get:JvmName("payload") val payload: IdentityVerificationFlowSelectorPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // The stored type's toString is the name looked up in EventType2.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): IdentityVerificationFlowSelectorPayload = payload

  companion object
}
