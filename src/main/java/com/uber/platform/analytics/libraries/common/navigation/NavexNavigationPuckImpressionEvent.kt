/*
 * Carries a puck impression analytics event as an Event2 made of a UUID enum, an
 * AnalyticsEventType and a NavexNavigationPuckImpressionPayload, all fixed at construction. Unlike
 * the custom events it has no builder, so callers use the constructor directly and its companion
 * object is empty.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

open class NavexNavigationPuckImpressionEvent(
  private val eventUUID: NavexNavigationPuckImpressionEnum,
  private val eventType: AnalyticsEventType,
  private val payload: NavexNavigationPuckImpressionPayload
) : Event2 {
  open fun eventUUID(): NavexNavigationPuckImpressionEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): NavexNavigationPuckImpressionPayload = payload

  override fun getUuid(): String = eventUUID().string

  /**
   * Returns the EventType2 constant named like the string form of eventType, or EventType2.CUSTOM
   * when valueOf throws.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType().toString())
    } catch (exception: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): NavexNavigationPuckImpressionPayload = payload()

  /**
   * Equality covers exactly the fields that hashCode combines, so equal events hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NavexNavigationPuckImpressionEvent) {
      return false
    }
    if (eventUUID() != other.eventUUID()) {
      return false
    }
    if (eventType() != other.eventType()) {
      return false
    }
    if (payload() != other.payload()) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
  }

  override fun toString(): String {
    return "NavexNavigationPuckImpressionEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"
  }

  companion object
}
