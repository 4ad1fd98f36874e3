/*
 * Wraps an identifier, an event type and a flip-flopped payload as an Event2. It translates the
 * type into the Event2 enum on each getType call and hands the payload through unchanged.
 */
package com.uber.platform.analytics.libraries.foundations.reporter

import app.analytics4.EventType2
import app.analytics4.Event2

import com.uber.platform.analytics.libraries.foundations.reporter.common.analytics.AnalyticsEventType

open class FlipFloppedAnalyticsEvent(
  @get:JvmName("eventUUID") val eventUUID: FlipFloppedAnalyticsEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType,
  @get:JvmName("payload") val payload: FlipFloppedAnalyticsPayload
) : Event2 {
  /**
   * The uuid is read from the string property of eventUUID, so two events with the same eventUUID
   * report the same uuid.
   */
  override fun getUuid(): String = this.eventUUID.string

  // Falls back to CUSTOM when the event type has no matching constant.
  override fun getType(): EventType2 = try {
    // Matching uses the exact, case-sensitive text that eventType.toString() returns. valueOf
    // throws for any text that is not an EventType2 constant name, and the catch turns that into
    // the fallback.
    EventType2.valueOf(this.eventType.toString())
  } catch (e: Exception) {
    EventType2.CUSTOM
  }

  override fun getPayload(): FlipFloppedAnalyticsPayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlipFloppedAnalyticsEvent) return false
    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false
    return true
  }

  override fun hashCode(): Int = (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()

  override fun toString(): String =
    "FlipFloppedAnalyticsEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object
}
