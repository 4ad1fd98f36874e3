/*
 * An analytics event for a collection card being seen. The single enum constant supplies the uuid,
 * the event type is mapped to the analytics library's type, and the payload is passed on as it is.
 * Equality and hashing both use the same three parts.
 */
package com.uber.platform.analytics.app.eats.messaging

import app.analytics4.EventType2
import app.analytics4.Event2
import com.uber.platform.analytics.app.eats.messaging.common.analytics.AnalyticsEventType

/**
 * Impression event for a collection card of the carousel. eventType defaults to IMPRESSION.
 */
open class CollectionCardImpressionEvent(
    private val event: CollectionCardImpressionEnum,
    private val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    private val payload: StylizedCollectionPayload
) : Event2 {
  open fun event(): CollectionCardImpressionEnum = event

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): StylizedCollectionPayload = payload

  override fun getPayload(): StylizedCollectionPayload = payload

  override fun getUuid(): String = event().string

  // Falls back to CUSTOM when the event type has no matching constant.
  override fun getType(): EventType2 {
      // The lookup goes by constant name, because AnalyticsEventType does not override toString.
      // IMPRESSION gives EventType2.IMPRESSION only if that type declares a constant with this
      // name.
      return try {
        EventType2.valueOf(eventType().toString())
      } catch (e: Exception) {
        EventType2.CUSTOM
      }
    }

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o !is CollectionCardImpressionEvent) return false
    // The enum parts compare by identity. The payload compares through
    // StylizedCollectionPayload.equals, which checks all eight fields.
    return event() === o.event() && eventType() === o.eventType() && payload() == o.payload()
  }

  override fun hashCode(): Int {
    var result = event().hashCode()
    result = 31 * result + eventType().hashCode()
    result = 31 * result + payload().hashCode()
    return result
  }

  override fun toString(): String {
    return "CollectionCardImpressionEvent(event=${event()}, eventType=${eventType()}, payload=${payload()})"
  }

  companion object
}
