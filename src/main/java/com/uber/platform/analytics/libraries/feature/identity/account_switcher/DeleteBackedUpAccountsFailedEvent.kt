/*
 * Wraps a failure payload as an Event2 so an analytics sink can read its uuid string, event type
 * and payload. The uuid comes from the enum constant's string value and the type is mapped from
 * AnalyticsEventType by name. Equality and hashing cover all three constructor values, so equal
 * events match in sets and maps.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

/** When backup clean up fail */
class DeleteBackedUpAccountsFailedEvent(
  @get:JvmName("eventUUID") val eventUUID: DeleteBackedUpAccountsFailedEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: IdentifiableAccountFailurePayload,
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 =
    try {
      // valueOf matches on the exact text that toString() returns and throws
      // IllegalArgumentException for a name with no EventType2 constant, which the catch below
      // absorbs.
      EventType2.valueOf(eventType.toString())
    } catch (ex: Exception) {
      // fall back to CUSTOM when the event type has no matching constant
      EventType2.CUSTOM
    }

  override fun getPayload(): IdentifiableAccountFailurePayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteBackedUpAccountsFailedEvent) return false

    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false

    return true
  }

  override fun hashCode(): Int {
    var result = eventUUID.hashCode()
    result = 31 * result + eventType.hashCode()
    result = 31 * result + payload.hashCode()
    return result
  }

  override fun toString(): String =
    "DeleteBackedUpAccountsFailedEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object
}
