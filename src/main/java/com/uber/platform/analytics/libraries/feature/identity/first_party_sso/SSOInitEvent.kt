/*
 * An Event2 for the SSO init step that carries no payload data. Only the id enum and the event
 * type identify it, so equals, hashCode and toString use just those two values.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class SSOInitEvent(
    @get:JvmName("eventUUID") val eventUUID: SSOInitEnum,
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
    // Hands back the EmptyPayload object itself, the same instance on every call.
    val stubPayload = EmptyPayload
    return stubPayload
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SSOInitEvent) {
      return false
    }
    if (eventUUID != other.eventUUID) {
      return false
    }
    // Two events with the same id enum but different types are unequal.
    return eventType == other.eventType
  }

  override fun hashCode(): Int {
    // For hashes 2 and 5 this gives 2*31+5 = 67.
    return eventUUID.hashCode() * 31 + eventType.hashCode()
  }

  override fun toString(): String {
    return "SSOInitEvent(eventUUID=$eventUUID, eventType=$eventType)"
  }

  companion object
}
