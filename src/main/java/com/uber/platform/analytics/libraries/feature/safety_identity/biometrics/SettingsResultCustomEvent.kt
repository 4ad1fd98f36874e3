/*
 * Carries a SettingsResultCustomEnum id and a BiometricsSettingsResultPayload through Event2.
 * getUuid returns the id constant's string, getPayload the stored payload, and getType the
 * EventType2 named like the stored AnalyticsEventType, which defaults to CUSTOM.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.biometrics

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.biometrics.common.analytics.AnalyticsEventType

/**
 * Analytics event SettingsResultCustom: its id, its payload and its type.
 */
data class SettingsResultCustomEvent(
  @get:JvmName("eventUUID") val eventUUID: SettingsResultCustomEnum,
  @get:JvmName("payload") val payload: BiometricsSettingsResultPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Example: a stored TAP is looked up as "TAP".
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): BiometricsSettingsResultPayload = payload

  companion object
}
