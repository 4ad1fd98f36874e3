/*
 * Presents an id constant and a WebBasedVerificationLaunchUrlExternallyPayload through Event2,
 * with CUSTOM as the default kind. The uuid is the constant's string, the payload is returned as
 * stored, and getType looks up EventType2 by the kind's constant name.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.web_based_verification.common.analytics.AnalyticsEventType

/**
 * Analytics event WebBasedVerificationLaunchUrlExternallyCustom: its id, its payload and its type.
 */
data class WebBasedVerificationLaunchUrlExternallyCustomEvent(
  @get:JvmName("eventUUID") val eventUUID: WebBasedVerificationLaunchUrlExternallyCustomEnum,
  @get:JvmName("payload") val payload: WebBasedVerificationLaunchUrlExternallyPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // With the default, valueOf is asked for "CUSTOM", matching the constant the catch returns.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): WebBasedVerificationLaunchUrlExternallyPayload = payload

  companion object
}
