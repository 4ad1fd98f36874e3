package com.uber.platform.analytics.libraries.common.identity.uauth

import app.analytics4.BaseEvent
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.uauth.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * A sign-in success arrived for a session that is not the primary one.
 */
data class UslDuplicateLoginSuccessEvent(
  @get:JvmName("eventUUID") val eventUUID: UslDuplicateLoginSuccessEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      // use custom event type if error occurred
      EventType2.CUSTOM
    }
  }

  // The event carries no payload; the tracker takes a null payload as none.
  override fun getPayload(): BaseEvent? = null

  /**
   * eventType starts as CUSTOM; the event id must be supplied, or build() throws
   * NullPointerException.
   */
  class Builder(
    private var eventUUID: UslDuplicateLoginSuccessEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM
  ) {
    fun eventId(eventUUID: UslDuplicateLoginSuccessEnum) = apply { this.eventUUID = eventUUID }

    // a missing field is reported before the exception is thrown
    fun build() = UslDuplicateLoginSuccessEvent(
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
    @JvmStatic
    fun builder(): Builder = Builder()
  }
}
