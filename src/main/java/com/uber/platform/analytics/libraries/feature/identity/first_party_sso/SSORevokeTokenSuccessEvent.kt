/*
 * Carries an SSORevokeTokenSuccessEnum id, a payload and an event type for the Event2 interface.
 * getUuid and getPayload return the stored values, and getType maps the AnalyticsEventType, CUSTOM
 * by default, onto EventType2 by constant name.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

/**
 * Analytics event SSORevokeTokenSuccess: its id, its payload and its type.
 */
data class SSORevokeTokenSuccessEvent(
  @get:JvmName("eventUUID") val eventUUID: SSORevokeTokenSuccessEnum,
  @get:JvmName("payload") val payload: SSORevokeTokenEventPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // The shown AnalyticsEventType keeps the default enum toString, so CUSTOM looks up "CUSTOM".
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): SSORevokeTokenEventPayload = payload

  companion object
}
