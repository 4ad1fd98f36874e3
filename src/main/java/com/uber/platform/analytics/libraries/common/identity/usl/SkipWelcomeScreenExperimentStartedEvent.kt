package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.BaseEvent
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.usl.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * The onboarding started the known-user check that may skip the welcome screen.
 */
data class SkipWelcomeScreenExperimentStartedEvent(
  @get:JvmName("eventUUID") val eventUUID: SkipWelcomeScreenExperimentStartedEnum,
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
    private var eventUUID: SkipWelcomeScreenExperimentStartedEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM
  ) {
    fun eventId(eventUUID: SkipWelcomeScreenExperimentStartedEnum) = apply { this.eventUUID = eventUUID }

    // a missing field is reported before the exception is thrown
    fun build() = SkipWelcomeScreenExperimentStartedEvent(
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
