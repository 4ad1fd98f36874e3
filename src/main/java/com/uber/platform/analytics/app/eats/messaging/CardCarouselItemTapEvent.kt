/*
 * Wraps a carousel-item metadata payload as an analytics event whose identifier is an enum and
 * whose type defaults to TAP. It shares its payload type with the impression event. The analytics
 * framework reads it through getUuid, getType and getPayload. Identifier and type are matched by
 * reference and the payload by value in equals, and hashCode combines the same three parts.
 */
package com.uber.platform.analytics.app.eats.messaging

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.app.eats.messaging.common.analytics.AnalyticsEventType

open class CardCarouselItemTapEvent(
    private val eventUUID: CardCarouselItemTapEnum,
    private val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    private val payload: CardCarouselItemMetadataPayload
) : Event2 {
  open fun eventUUID(): CardCarouselItemTapEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): CardCarouselItemMetadataPayload = payload

  override fun getPayload(): CardCarouselItemMetadataPayload = payload

  override fun getUuid(): String = eventUUID().string

  // Falls back to CUSTOM when the event type has no matching constant.
  override fun getType(): EventType2 {
      return try {
        // The lookup uses the exact text of eventType().toString(), so any name that EventType2
        // lacks throws, and the catch maps it to CUSTOM.
        EventType2.valueOf(eventType().toString())
      } catch (e: Exception) {
        EventType2.CUSTOM
      }
    }

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is CardCarouselItemTapEvent) return false

    val event = o
            as CardCarouselItemTapEvent

    // These are identity checks on the identifier and type instances; only the payload goes
    // through value equality.
    if (eventUUID() !== event.eventUUID()) return false
    if (eventType() !== event.eventType()) return false
    if (payload() != event.payload()) return false

    return true
  }

  override fun hashCode(): Int {
    // Both parts are non-null, so the hash mixes them directly with the multiplier 31, in the same
    // order as equals.
    var result = eventUUID().hashCode()

    result = 31 * result + eventType().hashCode()

    result = 31 * result + payload().hashCode()
    return result
  }

  override fun toString(): String {
    return "CardCarouselItemTapEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"
  }

  companion object
}
