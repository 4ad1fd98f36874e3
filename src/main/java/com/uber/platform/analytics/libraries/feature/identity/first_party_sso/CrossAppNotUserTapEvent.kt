/*
 * Models a tap analytics event identified by a CrossAppNotUserTapEnum value, with a type
 * defaulting to TAP and no event-specific data. Identity, equality, hashing and toString all read
 * through the open accessors, so a subclass override of eventUUID or eventType affects every one
 * of them.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class CrossAppNotUserTapEvent(
  private val eventUUID: CrossAppNotUserTapEnum,
  private val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
) : Event2 {
  open fun eventUUID(): CrossAppNotUserTapEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  override fun getUuid(): String = eventUUID().string

  /**
   * Any exception from the name lookup, such as a type text with no matching EventType2 constant,
   * falls back to CUSTOM.
   */
  override fun getType(): EventType2 =
    try {
      EventType2.valueOf(eventType().toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  /**
   * Returns the same EmptyPayload reference on every call, since this event carries no extra data.
   */
  override fun getPayload(): EmptyPayload {
    return EmptyPayload
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CrossAppNotUserTapEvent) return false
    if (eventUUID() != other.eventUUID()) return false
    return eventType() == other.eventType()
  }

  /**
   * Example: hashes 3 and 4 give 3*31+4 = 97.
   */
  override fun hashCode(): Int = eventUUID().hashCode() * 31 + eventType().hashCode()

  override fun toString(): String =
    "CrossAppNotUserTapEvent(eventUUID=${eventUUID()}, eventType=${eventType()})"

  companion object
}
