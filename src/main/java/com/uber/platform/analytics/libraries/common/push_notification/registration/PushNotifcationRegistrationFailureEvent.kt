/*
 * Represents a failed push registration as an Event2 with only an id constant and a type, CUSTOM
 * by default, and no payload data. Its Builder checks both values before constructing, logging and
 * throwing when one is null.
 */
package com.uber.platform.analytics.libraries.common.push_notification.registration

import app.analytics4.BaseEvent
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.push_notification.registration.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * Push registration failed.
 */
data class PushNotifcationRegistrationFailureEvent(
  @get:JvmName("eventUUID") val eventUUID: PushNotificationRegistrationFailureEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Resolves the EventType2 constant named by eventType.toString(); on any exception the type
      // becomes CUSTOM.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  // The event carries no payload; the tracker takes a null payload as none.
  override fun getPayload(): BaseEvent? = null

  /** The event id must be supplied, or build() throws NullPointerException. */
  class Builder(
    private var eventUUID: PushNotificationRegistrationFailureEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM
  ) {
    fun eventId(eventUUID: PushNotificationRegistrationFailureEnum) = apply { this.eventUUID = eventUUID }

    /**
     * Checks eventUUID before eventType, so a builder with nothing set fails with the eventUUID
     * message; since eventType starts as CUSTOM with no setter, a missing eventId() call is the
     * usual failure.
     */
    fun build() = PushNotifcationRegistrationFailureEvent(
        eventUUID = eventUUID ?: NullPointerException("eventUUID is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
            throw this
        },
        eventType = eventType ?: NullPointerException("eventType is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("eventType is null!")
            throw this
        }
    )
  }

  companion object {
    /**
     * Exposes builder() as a static method to Java.
     */
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
