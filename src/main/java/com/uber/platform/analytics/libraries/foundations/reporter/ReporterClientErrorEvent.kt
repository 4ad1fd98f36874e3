/*
 * Wraps a client error payload as an analytics event: the uuid is the string of the eventUUID enum
 * value, the type is mapped from eventType onto EventType2, and the payload is handed out as is.
 * Equality and hashing cover all three properties, so two events built from equal parts compare
 * equal and hash alike.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

open class ReporterClientErrorEvent(
  @get:JvmName("eventUUID")
  val eventUUID: ReporterFirebaseEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload")
  val payload: ReporterClientErrorPayload,
) : Event2 {

  override fun getUuid(): String {
    return eventUUID.getString()
  }

  /**
   * Maps by name: the string form of eventType is looked up in EventType2, and any exception from
   * that lookup yields CUSTOM rather than failing the caller that is sending the event.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): ReporterClientErrorPayload? {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    return when {
      other === this -> {
        true
      }
      other !is ReporterClientErrorEvent -> {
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

  override fun toString(): String = "ReporterClientErrorEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object {
  }
}
