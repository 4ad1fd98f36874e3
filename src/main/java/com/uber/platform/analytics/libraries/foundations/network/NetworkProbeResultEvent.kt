package com.uber.platform.analytics.libraries.foundations.network

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.network.common.analytics.AnalyticsEventType

/**
 * Analytics event NetworkProbeResult: its id, its payload and its type.
 */
data class NetworkProbeResultEvent(
  @get:JvmName("name") val name: NetworkProbeResultEnum,
  @get:JvmName("payload") val payload: NetworkProbePayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = name.string

  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): NetworkProbePayload = payload

  companion object
}
