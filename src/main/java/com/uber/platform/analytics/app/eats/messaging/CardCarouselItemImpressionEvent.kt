/*
 * Wraps a carousel-item metadata payload as an analytics event whose identifier is an enum and
 * whose type defaults to IMPRESSION. The analytics framework reads it through getUuid (the enum's
 * string), getType (an EventType2 looked up by name) and getPayload. Two events are equal when
 * they hold the same identifier and type instances and payloads that are equal by value, and
 * hashCode combines the same three parts.
 */
package com.uber.platform.analytics.app.eats.messaging

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.app.eats.messaging.common.analytics.AnalyticsEventType

open class CardCarouselItemImpressionEvent(
    private val eventUUID: CardCarouselItemImpressionEnum,
    private val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    private val payload: CardCarouselItemMetadataPayload
) : Event2 {
  open fun eventUUID(): CardCarouselItemImpressionEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): CardCarouselItemMetadataPayload = payload

  override fun getPayload(): CardCarouselItemMetadataPayload = payload

  override fun getUuid(): String = eventUUID().string

  // Falls back to CUSTOM when the event type has no matching constant.
  override fun getType(): EventType2 {
      return try {
        // valueOf matches the exact text of eventType().toString(), so a name with no EventType2
        // constant throws IllegalArgumentException, which the catch turns into CUSTOM.
        EventType2.valueOf(eventType().toString())
      } catch (e: Exception) {
        EventType2.CUSTOM
      }
    }

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is CardCarouselItemImpressionEvent) return false

    val event = o
            as CardCarouselItemImpressionEvent

    // These are reference checks, so eventUUID and eventType must be the very same instances,
    // while the payload below is compared with its value-based equals.
    if (eventUUID() !== event.eventUUID()) return false
    if (eventType() !== event.eventType()) return false
    if (payload() != event.payload()) return false

    return true
  }

  override fun hashCode(): Int {
    // Both parts are non-null constructor values, so no null guard is needed here, and the fields
    // are mixed in the same order that equals checks them.
    var result = eventUUID().hashCode()

    result = 31 * result + eventType().hashCode()

    result = 31 * result + payload().hashCode()
    return result
  }

  override fun toString(): String {
    return "CardCarouselItemImpressionEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"
  }

  companion object
}
