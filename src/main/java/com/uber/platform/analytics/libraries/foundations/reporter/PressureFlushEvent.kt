package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

/** The reporter's pressure flush of a queue, as an analytics event. */
open class PressureFlushEvent(
  @get:JvmName("eventUUID")
  val eventUUID: ReporterMessageMonitorEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload")
  val payload: PressureFlushContextPayload,
) : Event2 {

  override fun getUuid(): String = eventUUID.getString()

  /** A type with no EventType2 constant of the same name is reported as CUSTOM. */
  override fun getType(): EventType2 = try {
    EventType2.valueOf(eventType.toString())
  } catch (e: Exception) {
    EventType2.CUSTOM
  }

  override fun getPayload(): PressureFlushContextPayload? = payload

  override fun equals(other: Any?): Boolean = other === this || other is PressureFlushEvent &&
      eventUUID == other.eventUUID && eventType == other.eventType && payload == other.payload

  override fun hashCode(): Int = (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()

  override fun toString(): String = "PressureFlushEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
}
