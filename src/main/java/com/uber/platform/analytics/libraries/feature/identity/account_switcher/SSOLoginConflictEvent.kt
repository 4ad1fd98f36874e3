/*
 * Wraps an SSO login conflict payload as an Event2, with the same pattern as the backup-failure
 * event. The uuid string comes from the enum constant, the type is looked up from
 * AnalyticsEventType by name, and the payload is returned unchanged. Equality and hashing combine
 * all three constructor values.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

/** When conflict is detected for SSO login */
class SSOLoginConflictEvent(
  @get:JvmName("eventUUID") val eventUUID: SSOLoginConflictEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: SSOLoginConflictPayload,
) : Event2 {
  override fun getUuid(): String = eventUUID.string

  override fun getType(): EventType2 =
    try {
      // A name with no EventType2 constant makes valueOf throw IllegalArgumentException, and the
      // catch maps that to CUSTOM, which is also the default eventType.
      EventType2.valueOf(eventType.toString())
    } catch (ex: Exception) {
      // fall back to CUSTOM when the event type has no matching constant
      EventType2.CUSTOM
    }

  override fun getPayload(): SSOLoginConflictPayload = payload

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SSOLoginConflictEvent) return false

    if (eventUUID != other.eventUUID) return false
    if (eventType != other.eventType) return false
    if (payload != other.payload) return false

    return true
  }

  override fun hashCode(): Int {
    // Folds the values in constructor order as 31 times the running value plus the next hash,
    // using the same fields that equals compares.
    var result = eventUUID.hashCode()
    result = 31 * result + eventType.hashCode()
    result = 31 * result + payload.hashCode()
    return result
  }

  override fun toString(): String =
    "SSOLoginConflictEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"

  companion object
}
