/*
 * Models a dismissed-push analytics event for Event2, with eventType defaulting to CUSTOM and a
 * payload kept private to the class but still part of the data-class equality and copy(). Its
 * Builder collects the id and payload and throws from build() when either is missing.
 */
package com.uber.platform.analytics.libraries.common.push_notification.engagement

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.push_notification.registration.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * A push notification was shown and then dismissed.
 */
data class PushNotifcationDeletedEvent(
  @get:JvmName("eventUUID") val eventUUID: PushNotificationDeletedCustomEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: PushNotificationPayload
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Converts by the string eventType.toString() gives; a failed EventType2 lookup is caught
      // and CUSTOM returned, so getType() does not throw on an unknown name.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): PushNotificationPayload = payload

  /** The event id must be supplied, or build() throws NullPointerException. */
  class Builder(
    private var eventUUID: PushNotificationDeletedCustomEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: PushNotificationPayload? = null
  ) {
    fun eventId(eventUUID: PushNotificationDeletedCustomEnum) = apply { this.eventUUID = eventUUID }
    fun payload(payload: PushNotificationPayload) = apply { this.payload = payload }

    /**
     * Each missing value creates a NullPointerException, passes its message to the
     * analytics_event_creation_failed logger, then throws it; eventType defaults to CUSTOM, so
     * normally only eventUUID or payload can fail.
     */
    fun build() = PushNotifcationDeletedEvent(
        eventUUID = eventUUID ?: NullPointerException("eventUUID is null!").run {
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
