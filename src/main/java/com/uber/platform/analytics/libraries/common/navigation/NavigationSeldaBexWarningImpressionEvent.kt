/*
 * Holds a warning impression event with the same Event2 mapping as the other events here: the UUID
 * comes from the enum's string property, the type is matched by name to EventType2 with CUSTOM as
 * fallback, and the payload is passed through. eventType defaults to IMPRESSION in the constructor
 * itself, and there is no Builder, so callers construct it directly with a UUID and payload.
 */
@file:Suppress("INAPPLICABLE_JVM_NAME")

package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

open class NavigationSeldaBexWarningImpressionEvent(
  /**
   * The event UUID to be used for uniquely identifying an event
   *
   */
  @get:JvmName("eventUUID")
  open val eventUUID: NavigationSeldaBexWarningImpressionEnum,
  /**
   * The type of the event
   *
   */
  @get:JvmName("eventType")
  open val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
  @get:JvmName("payload")
  open val payload: NavigationSeldaBexWarningImpressionEventPayload,
) : Event2 {

  override fun getUuid(): String = eventUUID.string

  /**
   * Any exception from valueOf, such as a name with no EventType2 match, yields CUSTOM.
   */
  override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }

  override fun getPayload(): NavigationSeldaBexWarningImpressionEventPayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is NavigationSeldaBexWarningImpressionEvent) {
      return false
    }

    if (eventUUID != other.eventUUID) {
      return false
    }

    if (eventType != other.eventType) {
      return false
    }

    if (payload != other.payload) {
      return false
    }


    return true
  }

  override fun hashCode(): Int {
    // Uses the same three fields that equals compares, so equal events hash alike.
    return ((eventUUID.hashCode()) * 31 + eventType.hashCode()) * 31 + payload.hashCode()
  }

  override fun toString(): String {
    return "NavigationSeldaBexWarningImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
  }

  companion object

}
