/*
 * Models the passkey start event as an Event2: getUuid returns the PasskeyStartEnum string,
 * getPayload the PasskeyPayload, and getType turns the stored kind into an EventType2 by name.
 * Callers may construct it directly or through builder(). That Builder collects the id and
 * payload, and its build() checks all three fields.
 */
package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.usl.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * A passkey flow started.
 */
data class PasskeyStartEvent(
  @get:JvmName("eventUUID") val eventUUID: PasskeyStartEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: PasskeyPayload
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Converts by enum name, so a kind maps only to the EventType2 constant with the same name;
      // when valueOf throws, the catch below yields CUSTOM.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): PasskeyPayload = payload

  /**
   * eventType starts as CUSTOM; the event id and the payload must be supplied, or build() throws
   * NullPointerException.
   */
  class Builder(
    private var eventUUID: PasskeyStartEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: PasskeyPayload? = null
  ) {
    fun eventId(eventUUID: PasskeyStartEnum) = apply { this.eventUUID = eventUUID }
    fun payload(payload: PasskeyPayload) = apply { this.payload = payload }

    // a missing field is reported before the exception is thrown
    fun build() = PasskeyStartEvent(
        eventUUID = eventUUID ?: NullPointerException("eventUUID is null!").run {
            // Checks run in argument order, id first, then type, then payload, so the first
            // missing field is the one logged and thrown.
            Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
            throw this
        },
        eventType = eventType ?: NullPointerException("eventType is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("eventType is null!")
            throw this
        },
        payload = payload ?: NullPointerException("payload is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("payload is null!")
            throw this
        }
    )
  }

  companion object {
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
