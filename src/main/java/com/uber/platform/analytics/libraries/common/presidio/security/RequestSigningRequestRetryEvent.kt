/*
 * Pairs a request-retry payload with its id constant and an analytics type so it can be sent as an
 * Event2; eventType defaults to CUSTOM when the constructor omits it.
 */
package com.uber.platform.analytics.libraries.common.presidio.security

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.presidio.security.common.analytics.AnalyticsEventType

/**
 * Analytics event RequestSigningRequestRetry: its id, its payload and its type.
 */
data class RequestSigningRequestRetryEvent(
  @get:JvmName("eventUUID") val eventUUID: RequestSigningRequestRetryEnum,
  @get:JvmName("payload") val payload: RequestSigningRequestRetryEventPayload,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Matches EventType2 by the enum constant's name; should EventType2 have no constant of that
      // name, the caught exception turns the result into CUSTOM.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): RequestSigningRequestRetryEventPayload = payload

  companion object
}
