package com.uber.platform.analytics.libraries.common.identity.usl

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.usl.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * The known-user check that may skip the welcome screen finished.
 */
data class SkipWelcomeScreenExperimentCompletedEvent(
  @get:JvmName("eventUUID") val eventUUID: SkipWelcomeScreenExperimentCompletedEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: SkipWelcomeScreenExperimentPayload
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

  override fun getPayload(): SkipWelcomeScreenExperimentPayload = payload

  /**
   * eventType starts as CUSTOM; the event id and the payload must be supplied, or build() throws
   * NullPointerException.
   */
  class Builder(
    private var eventUUID: SkipWelcomeScreenExperimentCompletedEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    private var payload: SkipWelcomeScreenExperimentPayload? = null
  ) {
    fun eventId(eventUUID: SkipWelcomeScreenExperimentCompletedEnum) = apply { this.eventUUID = eventUUID }
    fun payload(payload: SkipWelcomeScreenExperimentPayload) = apply { this.payload = payload }

    // a missing field is reported before the exception is thrown
    fun build() = SkipWelcomeScreenExperimentCompletedEvent(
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
