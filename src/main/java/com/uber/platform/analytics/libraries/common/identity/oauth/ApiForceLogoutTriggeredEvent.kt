/*
 * Represents the ApiForceLogoutTriggered analytics event: an id, an event type and a payload, each
 * returned through its Event2 getter. Instances come from the constructor or from builder(). The
 * Builder sets only the id and the payload, so built events keep the CUSTOM default type.
 */
package com.uber.platform.analytics.libraries.common.identity.oauth

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.identity.oauth.common.analytics.AnalyticsEventType
import logging.Logger

data class ApiForceLogoutTriggeredEvent(
  @get:JvmName("eventUUID") val eventUUID: ApiForceLogoutTriggeredEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: ApiForceLogoutTriggeredPayload
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 {
    return try {
      // Finds the EventType2 constant whose name matches eventType; if that lookup throws, CUSTOM
      // is returned instead.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): ApiForceLogoutTriggeredPayload = payload

  class Builder(
    private var eventUUID: ApiForceLogoutTriggeredEnum? = null,
    private var payload: ApiForceLogoutTriggeredPayload? = null
  ) {
    fun eventUUID(eventUUID: ApiForceLogoutTriggeredEnum) = apply { this.eventUUID = eventUUID }
    fun payload(payload: ApiForceLogoutTriggeredPayload) = apply { this.payload = payload }
    // a missing field is reported before the exception is thrown
    fun build() = ApiForceLogoutTriggeredEvent(
        eventUUID = eventUUID ?: NullPointerException("eventUUID is null!").run {
            Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
            // Inside run, this is the NullPointerException created above, so the same exception
            // and message propagate out of build().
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
