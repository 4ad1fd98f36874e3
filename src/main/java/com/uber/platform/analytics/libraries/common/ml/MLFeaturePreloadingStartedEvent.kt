/*
 * Event sharing its payload type with the error and success events; eventType defaults to CUSTOM
 * but comes before payload, so Kotlin callers can omit it only by naming the payload argument.
 */
package com.uber.platform.analytics.libraries.common.ml

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.ml.common.analytics.AnalyticsEventType

data class MLFeaturePreloadingStartedEvent(
    @get:JvmName("eventUUID") val eventUUID: MLFeaturePreloadingStartedCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: MLFeaturePreloadingPayload
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 =
      try {
        EventType2.valueOf(eventType.toString())
      } catch (e: Exception) {
        EventType2.CUSTOM
      }

  override fun getPayload(): MLFeaturePreloadingPayload = payload
}
