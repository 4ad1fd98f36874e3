/*
 * Models a tap analytics event identified by a CrossAppContinueTapEnum value, with no payload and
 * a type that defaults to TAP. Every override reads state through the open accessors, so a
 * subclass that overrides one changes the reported identifier, type, equality and hashing
 * together.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class CrossAppContinueTapEvent(
  private val eventUUID: CrossAppContinueTapEnum,
  private val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
) : Event2 {
  open fun eventUUID(): CrossAppContinueTapEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  override fun getUuid(): String = eventUUID().string

  /**
   * Looks up the EventType2 constant named by eventType().toString(); any exception, such as no
   * constant matching that name, yields CUSTOM instead.
   */
  override fun getType(): EventType2 =
    try {
      EventType2.valueOf(eventType().toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  override fun getPayload(): EmptyPayload {
    return EmptyPayload
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CrossAppContinueTapEvent) return false
    if (eventUUID() != other.eventUUID()) return false
    return eventType() == other.eventType()
  }

  /**
   * Example: an identifier hash of 5 and a type hash of 7 give 5*31+7 = 162.
   */
  override fun hashCode(): Int = eventUUID().hashCode() * 31 + eventType().hashCode()

  override fun toString(): String =
    "CrossAppContinueTapEvent(eventUUID=${eventUUID()}, eventType=${eventType()})"

  companion object
}
