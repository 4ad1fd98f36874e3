/*
 * Carries a CheckingBiometricsSucceededCustomEnum id and a BiometricsCheckSucceededPayload, with
 * verification, authentication type and unknown-reason fields, through Event2; getType maps the
 * stored AnalyticsEventType, CUSTOM by default, to EventType2 by constant name.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.common.analytics.AnalyticsEventType

/**
 * Analytics event CheckingBiometricsSucceededCustom: its id, its payload and its type.
 */
data class CheckingBiometricsSucceededCustomEvent(
  @get:JvmName("eventUUID") val eventUUID: CheckingBiometricsSucceededCustomEnum,
  @get:JvmName("payload") val payload: BiometricsCheckSucceededPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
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
   * Returned as is; null fields inside it are skipped by its own addToMap.
   */
  override fun getPayload(): BiometricsCheckSucceededPayload = payload

  companion object
}
