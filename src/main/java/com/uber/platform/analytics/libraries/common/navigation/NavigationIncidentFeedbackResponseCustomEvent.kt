/*
 * Packages a feedback response payload as an Event2, whose UUID comes from an enum value and whose
 * type comes from an AnalyticsEventType. The Builder is filled through its setters, and build
 * requires non-null eventUUID, eventType and payload. The finished event is immutable, and its
 * getters hand back the stored parts, with getType translating the type to EventType2.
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
data class NavigationIncidentFeedbackResponseCustomEvent(
  @get:JvmName("eventUUID") val eventUUID: NavigationIncidentFeedbackResponseCustomEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType,
  @get:JvmName("payload") val payload: NavigationIncidentFeedbackResponseCustomEventPayload
) : Event2 {

  /**
   * eventType starts as CUSTOM and has no setter, so every event made through builder() carries
   * CUSTOM as its type.
   */
  class Builder(
    private var eventUUID: NavigationIncidentFeedbackResponseCustomEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: NavigationIncidentFeedbackResponseCustomEventPayload? = null
  ) {
    fun eventUUID(eventUUID: NavigationIncidentFeedbackResponseCustomEnum) = also { this.eventUUID = eventUUID }
    fun payload(payload: NavigationIncidentFeedbackResponseCustomEventPayload) = also { this.payload = payload }

    fun build(): NavigationIncidentFeedbackResponseCustomEvent {
      // The arguments are evaluated left to right, so when several fields are null only the first
      // of eventUUID, eventType and payload is logged and thrown. Nothing after that first throw
      // runs.
      return NavigationIncidentFeedbackResponseCustomEvent(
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
   * Returns UUID of this event [NavigationIncidentFeedbackResponseCustomEvent]
  */
  override fun getUuid(): String {
    // The UUID is read from the enum value's string property rather than stored on the event
    // itself.
    return eventUUID.string
  }

  /**
   * Returns type of this event [NavigationIncidentFeedbackResponseCustomEvent]
  */
  override fun getType(): EventType2 {
     return try {
        // For example, a type whose string form is CUSTOM maps to EventType2.CUSTOM. A string with
        // no matching constant makes valueOf throw, and the catch then returns CUSTOM as well.
        EventType2.valueOf(eventType.toString())
     } catch (e: Exception) {
        EventType2.CUSTOM
     }
  }

  /**
   * Returns payload of this event [NavigationIncidentFeedbackResponseCustomEvent]
  */
  override fun getPayload(): NavigationIncidentFeedbackResponseCustomEventPayload {
    return payload
  }

  companion object {
    @JvmStatic
    fun builder() = Builder(
        eventUUID = null,
        eventType = AnalyticsEventType.CUSTOM ,
        payload = null
    )
  }
}
