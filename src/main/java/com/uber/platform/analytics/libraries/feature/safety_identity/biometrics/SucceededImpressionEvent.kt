/*
 * Carries a SucceededImpressionEnum id and a BiometricsVerificationPayload through Event2,
 * defaulting its type to IMPRESSION; getType maps that type onto EventType2 by constant name.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.common.analytics.AnalyticsEventType

/**
 * Analytics event SucceededImpression: its id, its payload and its type.
 */
data class SucceededImpressionEvent(
  @get:JvmName("eventUUID") val eventUUID: SucceededImpressionEnum,
  @get:JvmName("payload") val payload: BiometricsVerificationPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION
) : Event2 {
  /**
   * Reads the string held by the enum constant; the payload plays no part in the id.
   */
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
   * Same object as the payload property.
   */
  override fun getPayload(): BiometricsVerificationPayload = payload

  companion object
}
