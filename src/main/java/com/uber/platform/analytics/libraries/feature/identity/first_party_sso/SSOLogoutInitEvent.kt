/*
 * An Event2 for the start of an SSO logout, with no payload data. The id enum and the event type
 * are its only state, and they alone drive equality, hashing and the printed form.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class SSOLogoutInitEvent(
    @get:JvmName("eventUUID") val eventUUID: SSOLogoutInitEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
) : Event2 {
  override fun getUuid(): String {
    return eventUUID.getString()
  }

  // Types unknown to the analytics library fall back to CUSTOM.
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): EmptyPayload {
    // Every call returns the same EmptyPayload object; nothing is allocated per event.
    val stubPayload = EmptyPayload
    return stubPayload
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SSOLogoutInitEvent) {
      return false
    }
    if (eventUUID != other.eventUUID) {
      return false
    }
    // The last check returns the type comparison directly instead of a final true.
    return eventType == other.eventType
  }

  override fun hashCode(): Int {
    // For eventUUID hash 3 and eventType hash 4 this gives 3*31+4 = 97.
    return eventUUID.hashCode() * 31 + eventType.hashCode()
  }

  override fun toString(): String {
    return "SSOLogoutInitEvent(eventUUID=$eventUUID, eventType=$eventType)"
  }

  companion object
}
