/*
 * Carries a dispensed-message summary payload as an analytics event, keyed by the string of a
 * ReporterMessageMonitorEnum value. eventType has no default here and must be passed in. getType
 * turns its string form into an EventType2, and equals and hashCode use the enum, type and payload
 * together.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

open class ReporterDispensedMessageSummaryEvent(
  @get:JvmName("eventUUID")
  val eventUUID: ReporterMessageMonitorEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType,
  @get:JvmName("payload")
  val payload: DispensedMessageSummaryPayload,
) : Event2 {

  override fun getUuid(): String {
    return eventUUID.getString()
  }

  /**
   * Any exception from the EventType2 name lookup makes the event report CUSTOM instead of letting
   * the exception escape.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): DispensedMessageSummaryPayload? {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> {
        true
      }
      other !is ReporterDispensedMessageSummaryEvent -> {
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

  /**
   * The hash follows the usual 31-multiplier chain over eventUUID, eventType and payload, the same
   * fields that equals checks.
   */
  override fun hashCode(): Int {
    var result = eventUUID.hashCode()
    result = 31 * result + eventType.hashCode()
    result = 31 * result + payload.hashCode()

    return result
  }

  override fun toString(): String = "ReporterDispensedMessageSummaryEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object {
  }
}
