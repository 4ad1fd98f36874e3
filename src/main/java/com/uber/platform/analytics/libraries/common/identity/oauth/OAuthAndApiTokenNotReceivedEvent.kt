/*
 * Signals that neither the OAuth token nor the API token arrived, as an analytics event with no
 * payload. The builder gathers the event id; build() logs a failure and throws if that id was
 * never set.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType
import logging.Logger

data class OAuthAndApiTokenNotReceivedEvent(
  @get:JvmName("eventUUID") val eventUUID: OAuthAndApiTokenNotReceivedEnum,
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

  /**
   * Returns the shared EmptyPayload object on every call, because this event carries no fields of
   * its own.
   */
  override fun getPayload(): EmptyPayload = EmptyPayload


  /**
   * eventType starts as CUSTOM and the builder has no setter for it, so only eventUUID needs to be
   * supplied before build().
   */
  class Builder(
    private var eventUUID: OAuthAndApiTokenNotReceivedEnum? = null,
    private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM
  ) {
    fun eventUUID(eventUUID: OAuthAndApiTokenNotReceivedEnum) = apply { this.eventUUID = eventUUID }
    // a missing field is reported before the exception is thrown
    fun build() = OAuthAndApiTokenNotReceivedEvent(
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
