package com.uber.platform.analytics.libraries.common.ml

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.ml.common.analytics.AnalyticsEventType

/**
 * Analytics event MLProcessingCustom: its id, its type and its payload.
 */
data class MLProcessingCustomEvent(
  @get:JvmName("eventUUID") val eventUUID: MLProcessingCustomEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: MLProcessingPayload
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

  override fun getPayload(): MLProcessingPayload = payload

  companion object
}
