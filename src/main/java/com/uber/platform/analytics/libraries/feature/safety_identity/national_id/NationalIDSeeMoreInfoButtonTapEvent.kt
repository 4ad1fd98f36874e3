/*
 * Exposes an id constant, a NationalIDVerificationPayload and an event kind, defaulting to TAP,
 * through Event2. Each getter reads straight from the constructor values, so two events built from
 * equal values give equal uuid, type and payload.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.national_id

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.national_id.common.analytics.AnalyticsEventType

/**
 * Analytics event NationalIDSeeMoreInfoButtonTap: its id, its payload and its type.
 */
data class NationalIDSeeMoreInfoButtonTapEvent(
  @get:JvmName("name") val name: NationalIDSeeMoreInfoButtonTapEnum,
  @get:JvmName("verification") val verification: NationalIDVerificationPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP
) : Event2 {
  override fun getUuid(): String = name.string

  override fun getType(): EventType2 {
    // With the default kind this asks valueOf for "TAP", the constant name that the shown enum's
    // toString returns.
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): NationalIDVerificationPayload = verification

  companion object
}
