/*
 * Models an analytics event for a timed-out parameter fetch, identified by a
 * CrossAppParameterFetchTimeoutEnum value, with a type defaulting to CUSTOM and an empty payload.
 * All overrides read state through the open accessors, so a subclass overriding eventUUID or
 * eventType changes the reported identifier, type, equality and hash together.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class CrossAppParameterFetchTimeoutEvent(
  private val eventUUID: CrossAppParameterFetchTimeoutEnum,
  private val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
) : Event2 {
  open fun eventUUID(): CrossAppParameterFetchTimeoutEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  override fun getUuid(): String = eventUUID().string

  /**
   * A type whose text matches no EventType2 constant makes valueOf throw, and the catch maps it to
   * CUSTOM, the same constant this class defaults toward.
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
    if (other !is CrossAppParameterFetchTimeoutEvent) return false
    if (eventUUID() != other.eventUUID()) return false
    return eventType() == other.eventType()
  }

  /**
   * Example: hashes 10 and 2 give 10*31+2 = 312.
   */
  override fun hashCode(): Int = eventUUID().hashCode() * 31 + eventType().hashCode()

  override fun toString(): String =
    "CrossAppParameterFetchTimeoutEvent(eventUUID=${eventUUID()}, eventType=${eventType()})"

  companion object
}
