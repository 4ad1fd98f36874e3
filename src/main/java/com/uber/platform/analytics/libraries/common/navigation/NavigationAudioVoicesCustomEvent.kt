/*
 * Wraps a voices payload in an event with an identifier enum and an analytics event type, and
 * exposes them through the Event2 interface. getUuid returns the enum's string, getType converts
 * the event type into EventType2 by name, and getPayload returns the NavigationAudioVoicePayload,
 * whose addToMap does the flattening. The Builder starts eventType at CUSTOM. Its build throws
 * when the identifier or the payload was never supplied.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavigationAudioVoicesCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: NavigationAudioVoicesCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType,
    @get:JvmName("payload") val payload: NavigationAudioVoicePayload,
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  /**
   * The conversion goes through the name: valueOf receives the event type's toString. Any name
   * EventType2 does not define, or any other exception, falls back to EventType2.CUSTOM instead of
   * failing.
   */
  override fun getType(): EventType2 =
      try {
        EventType2.valueOf(eventType.toString())
      } catch (e: Exception) {
        EventType2.CUSTOM
      }

  override fun getPayload(): NavigationAudioVoicePayload = payload

  /**
   * Combines the three fields in the same order that equals compares them, using the usual
   * multiplier of 31.
   */
  override fun hashCode(): Int {
    var result = eventUUID.hashCode()
    result = 31 * result + eventType.hashCode()
    result = 31 * result + payload.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigationAudioVoicesCustomEvent) return false

    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false

    return true
  }

  override fun toString() =
      "NavigationAudioVoicesCustomEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object {
    @JvmStatic fun builder(): Builder = Builder()
  }

  open class Builder(
      private var eventUUID: NavigationAudioVoicesCustomEnum? = null,
      private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
      private var payload: NavigationAudioVoicePayload? = null
  ) {
    open fun eventUUID(eventUUID: NavigationAudioVoicesCustomEnum) = apply { this.eventUUID = eventUUID }

    open fun payload(payload: NavigationAudioVoicePayload) = apply { this.payload = payload }

    /**
     * The fields are checked in the order eventUUID, eventType, payload. The first missing one is
     * logged under "analytics_event_creation_failed" and thrown as NullPointerException, so later
     * missing fields are not reported.
     */
    open fun build(): NavigationAudioVoicesCustomEvent =
        NavigationAudioVoicesCustomEvent(
            eventUUID = eventUUID
                ?: run {
                  val error = NullPointerException("eventUUID is null!")
                  Logger.tag("analytics_event_creation_failed").error("eventUUID is null!")
                  throw error
                },
            eventType = eventType
                ?: run {
                  val error = NullPointerException("eventType is null!")
                  Logger.tag("analytics_event_creation_failed").error("eventType is null!")
                  throw error
                },
            payload = payload
                ?: run {
                  val error = NullPointerException("payload is null!")
                  Logger.tag("analytics_event_creation_failed").error("payload is null!")
                  throw error
                })
  }
}
