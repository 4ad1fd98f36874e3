/*
 * Packages an SSOSuccessPayload as an Event2 for a successful SSO login. The analytics library
 * reads id, type and payload through the getters, and equals, hashCode and toString use the same
 * three values.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class SSOLoginSuccessEvent(
    @get:JvmName("eventUUID") val eventUUID: SSOLoginSuccessEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload") val payload: SSOSuccessPayload,
) : Event2 {
  override fun getUuid(): String {
    return eventUUID.getString()
  }

  // Types unknown to the analytics library fall back to CUSTOM.
  override fun getType(): EventType2 {
    return try {
      // Matching is by eventType's string form; any exception thrown here, not only a missing
      // name, ends in CUSTOM.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): SSOSuccessPayload {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // The is check accepts subclass instances as well.
    if (other !is SSOLoginSuccessEvent) {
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
    // With every field hashing to 1 the result is (31+1)*31+1 = 993.
    return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
  }

  override fun toString(): String {
    return "SSOLoginSuccessEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
  }

  companion object
}
