package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.BaseEvent
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

/** The reporter's rebounded-message monitor report (its disk stats' summary), as an analytics event. */
open class ReboundedMessageMonitorEvent(
  @get:JvmName("eventUUID")
  val eventUUID: ReboundedMessageMonitorEnum,
  @get:JvmName("eventType")
  val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload")
  val payload: BaseEvent,
) : Event2 {

  override fun getUuid(): String = eventUUID.getString()

  /** A type with no EventType2 constant of the same name is reported as CUSTOM. */
  override fun getType(): EventType2 = try {
    EventType2.valueOf(eventType.toString())
  } catch (e: Exception) {
    EventType2.CUSTOM
  }

  override fun getPayload(): BaseEvent = payload
}
