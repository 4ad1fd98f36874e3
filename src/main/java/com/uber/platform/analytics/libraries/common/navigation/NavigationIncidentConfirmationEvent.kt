/*
 * Wraps an incident confirmation payload in an Event2 for analytics, pairing it with an enum value
 * that supplies the UUID and an event type. The nested Builder collects the three parts, and build
 * turns them into an immutable event. getUuid, getType and getPayload then hand these parts to the
 * analytics interface, with getType translating the stored AnalyticsEventType into an EventType2.
 */
package com.uber.platform.analytics.libraries.common.navigation

import logging.Logger

import app.analytics4.EventType2
import app.analytics4.Event2

import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

/**
 * @param eventUUID    UUID of the event
 * @param eventType    Type of the event
 * @param payload      Payload of the event
*/
data class NavigationIncidentConfirmationEvent(
  @get:JvmName("eventUUID") val eventUUID: NavigationIncidentConfirmationEventEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType,
  @get:JvmName("payload") val payload: NavigationIncidentConfirmationEventPayload
) : Event2 {

  /**
   * No setter exists for eventType, so it stays CUSTOM unless a different value, or null, is
   * passed to this constructor.
   */
  class Builder(
    private var eventUUID: NavigationIncidentConfirmationEventEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: NavigationIncidentConfirmationEventPayload? = null
  ) {
    fun eventUUID(eventUUID: NavigationIncidentConfirmationEventEnum) = also { this.eventUUID = eventUUID }
    fun payload(payload: NavigationIncidentConfirmationEventPayload) = also { this.payload = payload }

    fun build(): NavigationIncidentConfirmationEvent {
      // Kotlin evaluates the arguments in order, so a missing eventUUID is reported before
      // eventType or payload are checked. Each failure is logged under
      // analytics_event_creation_failed before its NullPointerException is thrown.
      return NavigationIncidentConfirmationEvent(
          eventUUID ?: run {
              val nullPointerException = NullPointerException("eventUUID is null!")
              Logger.event("analytics_event_creation_failed").message("eventUUID is null!")
              throw nullPointerException
          },
          eventType ?: run {
              val nullPointerException = NullPointerException("eventType is null!")
              Logger.event("analytics_event_creation_failed").message("eventType is null!")
              throw nullPointerException
          },
          payload ?: run {
              val nullPointerException = NullPointerException("payload is null!")
              Logger.event("analytics_event_creation_failed").message("payload is null!")
              throw nullPointerException
          }
      )
    }
  }

  /**
   * Returns UUID of this event [NavigationIncidentConfirmationEvent]
  */
  override fun getUuid(): String {
    return eventUUID.string
  }

  /**
   * Returns type of this event [NavigationIncidentConfirmationEvent]
  */
  override fun getType(): EventType2 {
     return try {
        // valueOf throws IllegalArgumentException when no EventType2 constant has exactly this
        // string as its name; the catch turns that, or any other exception, into CUSTOM.
        EventType2.valueOf(eventType.toString())
     } catch (e: Exception) {
        EventType2.CUSTOM
     }
  }

  /**
   * Returns payload of this event [NavigationIncidentConfirmationEvent]
  */
  override fun getPayload(): NavigationIncidentConfirmationEventPayload {
    return payload
  }

  companion object {
    /**
     * JvmStatic lets Java callers write NavigationIncidentConfirmationEvent.builder() without
     * going through Companion.
     */
    @JvmStatic
    fun builder() = Builder(
        eventUUID = null,
        eventType = AnalyticsEventType.CUSTOM ,
        payload = null
    )
  }
}
