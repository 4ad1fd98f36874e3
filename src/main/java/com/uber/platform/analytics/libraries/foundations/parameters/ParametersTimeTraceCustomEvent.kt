/*
 * Wraps a time-trace payload as an analytics Event2 that exposes the enum's string as UUID, a type
 * mapped by name, and the payload. Instances come from the nested builder, which needs an
 * eventUUID and a payload before build(), while the type defaults to CUSTOM.
 */
package com.uber.platform.analytics.libraries.foundations.parameters

import app.analytics4.Event2
import app.analytics4.EventType2
import logging.Logger
import com.uber.platform.analytics.libraries.foundations.parameters.common.analytics.AnalyticsEventType

data class ParametersTimeTraceCustomEvent(
  @get:JvmName("eventUUID") val eventUUID: ParametersTimeTraceCustomEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType,
  @get:JvmName("payload") val payload: ParametersTimeTracePayload,
) :
  Event2 {
  override fun getUuid(): String? {
    return eventUUID.string
  }

  override fun getType(): EventType2? {
    // Maps by name: eventType.toString() must match an EventType2 constant, otherwise valueOf
    // throws and the type falls back to CUSTOM.
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): ParametersTimeTracePayload? {
    return payload
  }

  companion object {
    @JvmStatic
    fun builder() = ParametersTimeTraceCustomEventBuilder()
  }

  class ParametersTimeTraceCustomEventBuilder
  internal constructor(
    private var eventUUID: ParametersTimeTraceCustomEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: ParametersTimeTracePayload? = null,
  ) {

    fun eventUUID(eventUUID: ParametersTimeTraceCustomEnum) =
      apply { this.eventUUID = eventUUID }

    fun payload(payload: ParametersTimeTracePayload) =
      apply { this.payload = payload }

    // The also block runs on the new exception before it is thrown, so each missing field is
    // logged under one failure key first; the first null field ends the build.
    fun build(): ParametersTimeTraceCustomEvent {
      return ParametersTimeTraceCustomEvent(
        eventUUID = eventUUID ?: throw NullPointerException("eventUUID is null!").also { Logger.forKey("analytics_event_creation_failed").error("eventUUID is null!") },
        eventType = eventType ?: throw NullPointerException("eventType is null!").also { Logger.forKey("analytics_event_creation_failed").error("eventType is null!") },
        payload = payload ?: throw NullPointerException("payload is null!").also { Logger.forKey("analytics_event_creation_failed").error("payload is null!") },
      )
    }
  }
}
