/*
 * Presents an id constant and an IdentityVerificationErrorTapPayload through Event2, with TAP as
 * the default kind. getUuid reads the constant's string, getPayload returns the stored payload,
 * and getType turns the kind into EventType2 by its constant name.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity_verification

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity_verification.common.analytics.AnalyticsEventType

/**
 * Analytics event IdentityVerificationErrorActionTap: its id, its payload and its type.
 */
data class IdentityVerificationErrorActionTapEvent(
  @get:JvmName("eventUUID") val eventUUID: IdentityVerificationErrorActionTapEnum,
  @get:JvmName("payload") val payload: IdentityVerificationErrorTapPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // The default kind makes valueOf look up "TAP".
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): IdentityVerificationErrorTapPayload = payload

  companion object
}
