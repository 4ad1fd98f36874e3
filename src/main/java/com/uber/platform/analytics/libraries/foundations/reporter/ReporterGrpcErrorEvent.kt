/*
 * Pairs an error payload with a GrpcMonitorEnum identifier and a required event type, and exposes
 * them through the Event2 interface. Its shape matches the timing event that uses the same
 * identifier enum; only the payload type differs.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

class ReporterGrpcErrorEvent(
  @get:JvmName("eventUUID") val eventUUID: GrpcMonitorEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType,
  @get:JvmName("payload") val payload: ReporterGrpcErrorPayload,
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  /**
   * Looks up eventType's text by name in EventType2; if there is no such constant, the
   * IllegalArgumentException from valueOf is caught and CUSTOM is returned.
   */
  override fun getType(): EventType2 =
    try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  override fun getPayload(): ReporterGrpcErrorPayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReporterGrpcErrorEvent) return false

    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false

    return true
  }

  /**
   * Starts from 0 and folds in each field with factor 31, in the same order that equals compares
   * them.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (eventUUID.hashCode())
    result = 31 * result + (eventType.hashCode())
    result = 31 * result + (payload.hashCode())
    return result
  }

  override fun toString(): String = "ReporterGrpcErrorEvent(" +
      "eventUUID=${eventUUID?.toString() ?: "null"}, " +
      "eventType=${eventType?.toString() ?: "null"}, " +
      "payload=${payload}" +
      ")"

  companion object
}
