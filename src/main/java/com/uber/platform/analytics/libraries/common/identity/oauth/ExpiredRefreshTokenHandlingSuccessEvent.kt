/*
 * Represents ExpiredRefreshTokenHandlingSuccess as an id plus an event type, with no fields of its
 * own to report. getPayload returns EmptyPayload itself.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import app.analytics4.EmptyPayload
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType

/**
 * Analytics event ExpiredRefreshTokenHandlingSuccess: its id, its type and no payload.
 */
data class ExpiredRefreshTokenHandlingSuccessEvent(
  @get:JvmName("eventUUID") val eventUUID: ExpiredRefreshTokenHandlingSuccessEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Converts eventType by constant name; when valueOf throws, for instance because EventType2
      // lacks that name, the result is CUSTOM.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): EmptyPayload = EmptyPayload

  companion object
}
