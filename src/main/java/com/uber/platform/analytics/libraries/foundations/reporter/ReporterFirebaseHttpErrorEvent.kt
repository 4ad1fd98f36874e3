/*
 * Wraps an HTTP error payload with an identifier enum and an event type, so that uuid, type and
 * payload can be read through the Event2 interface. Unlike the error and timing events below,
 * eventType here defaults to CUSTOM when it is omitted.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

class ReporterFirebaseHttpErrorEvent(
  @get:JvmName("eventUUID") val eventUUID: ReporterFirebaseEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: ReporterFirebaseHttpErrorPayload,
) : Event2 {
  /**
   * The uuid is the enum constant's string property, so every event built from the same constant
   * reports the same uuid.
   */
  override fun getUuid(): String = eventUUID.string

  /**
   * Maps the type by name: the text of eventType is looked up in EventType2, and any exception,
   * such as a name with no matching constant, yields CUSTOM instead of propagating.
   */
  override fun getType(): EventType2 =
    try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  override fun getPayload(): ReporterFirebaseHttpErrorPayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterFirebaseHttpErrorEvent) return false

    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (eventUUID.hashCode())
    result = 31 * result + (eventType.hashCode())
    result = 31 * result + (payload.hashCode())
    return result
  }

  override fun toString(): String =
      "ReporterFirebaseHttpErrorEvent(" +
          "eventUUID=${eventUUID?.toString() ?: "null"}, " +
          "eventType=${eventType?.toString() ?: "null"}, " +
          "payload=${payload}" +
          ")"

  companion object
}
