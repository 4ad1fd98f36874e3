/*
 * Wraps excessive-message statistics as an analytics event keyed by the string of a
 * ReporterMessageMonitorEnum value. eventType is required, getType converts it by name to
 * EventType2, and the payload is returned unchanged. equals and hashCode treat events with equal
 * enum, type and payload as the same.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

open class ReporterExcessiveMsgStatsEvent(
  @get:JvmName("eventUUID")
  val eventUUID: ReporterMessageMonitorEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  val payload: ReporterExcessiveMsgStatsPayload,
) : Event2 {

  override fun getUuid(): String {
    return eventUUID.getString()
  }

  /**
   * If looking up eventType's string in EventType2 throws, the event is reported as CUSTOM
   * instead.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  /**
   * payload is non-null, so this getter returns a value even though its declared type is nullable.
   */
  override fun getPayload(): ReporterExcessiveMsgStatsPayload? {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> {
        true
      }
      other !is ReporterExcessiveMsgStatsEvent -> {
        false
      }
      eventUUID != other.eventUUID -> {
        false
      }
      eventType != other.eventType -> {
        false
      }
      payload != other.payload -> {
        false
      }
      else -> {
        true
      }
    }
  }

  override fun hashCode(): Int {
    var result = eventUUID.hashCode()
    result = 31 * result + eventType.hashCode()
    result = 31 * result + payload.hashCode()

    return result
  }

  override fun toString(): String = "ReporterExcessiveMsgStatsEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object {
  }
}
