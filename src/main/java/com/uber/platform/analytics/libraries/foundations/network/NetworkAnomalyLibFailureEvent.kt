/*
 * Packages an anomaly library failure id and its payload as an Event2, exposing the id's string,
 * the payload and an EventType2 looked up by eventType's name, falling back to CUSTOM.
 */
package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.network.common.analytics.AnalyticsEventType

/**
 * eventType comes before payload, so keeping its CUSTOM default needs named arguments.
 */
data class NetworkAnomalyLibFailureEvent(
  @get:JvmName("eventUUID") val eventUUID: AnomalyLibFailureEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: AnomalyReportLibFailurePayload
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

  override fun getPayload(): AnomalyReportLibFailurePayload = payload

  companion object
}
