/*
 * Presents an id constant and a WaitingVerificationPayload through Event2, with IMPRESSION as the
 * default kind. The kind is the AnalyticsEventType copy from this package's common.analytics, not
 * another package's, and getType converts it to EventType2 by constant name.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification.waiting_verification

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification.waiting_verification.common.analytics.AnalyticsEventType

/**
 * Analytics event WaitingVerificationImpression: its id, its payload and its type.
 */
data class WaitingVerificationImpressionEvent(
  @get:JvmName("eventUUID") val eventUUID: WaitingVerificationImpressionEnum,
  @get:JvmName("payload") val payload: com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification.WaitingVerificationPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // The default kind makes valueOf look up "IMPRESSION".
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  /**
   * The return type is fully qualified because WaitingVerificationPayload lives in the parent
   * package and is not imported here.
   */
  override fun getPayload(): com.uber.platform.analytics.libraries.feature.safety_identity.waiting_verification.WaitingVerificationPayload = payload

  companion object
}
