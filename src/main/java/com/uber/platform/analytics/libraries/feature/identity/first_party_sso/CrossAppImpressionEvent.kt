/*
 * Models an impression analytics event identified by a CrossAppImpressionEnum value, with an empty
 * payload and a type defaulting to IMPRESSION. getUuid, getType, equals, hashCode and toString all
 * go through the open accessors rather than the fields, so overriding an accessor in a subclass
 * changes each of them.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class CrossAppImpressionEvent(
  private val eventUUID: CrossAppImpressionEnum,
  private val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
) : Event2 {
  open fun eventUUID(): CrossAppImpressionEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  override fun getUuid(): String = eventUUID().string

  /**
   * Maps the type by name onto EventType2; if the lookup throws, the event is reported as CUSTOM
   * rather than failing.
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
    // The is-check admits subclasses, so a subclass instance with the same identifier and type
    // compares equal.
    if (other !is CrossAppImpressionEvent) return false
    if (eventUUID() != other.eventUUID()) return false
    return eventType() == other.eventType()
  }

  override fun hashCode(): Int = eventUUID().hashCode() * 31 + eventType().hashCode()

  override fun toString(): String =
    "CrossAppImpressionEvent(eventUUID=${eventUUID()}, eventType=${eventType()})"

  companion object
}
