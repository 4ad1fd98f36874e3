/*
 * Packages an SSOLogoutPayload as an Event2 reporting a logout error. Identity is the id enum, the
 * event type and the payload together, and the payload is returned exactly as passed to the
 * constructor.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class SSOLogoutErrorEvent(
    @get:JvmName("eventUUID") val eventUUID: SSOLogoutErrorEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload") val payload: SSOLogoutPayload,
) : Event2 {
  override fun getUuid(): String {
    return eventUUID.getString()
  }

  // Types unknown to the analytics library fall back to CUSTOM.
  override fun getType(): EventType2 {
    return try {
      // Any exception from the lookup, whatever its kind, is swallowed and CUSTOM is returned.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): SSOLogoutPayload {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SSOLogoutErrorEvent) {
      return false
    }
    if (eventUUID != other.eventUUID) {
      return false
    }
    // Compared after the id and before the payload, which is checked last with the payload's own
    // equals.
    if (eventType != other.eventType) {
      return false
    }
    if (payload != other.payload) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // The payload term is added last without a multiplier, so a change of d in its hash shifts the
    // result by d.
    return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
  }

  override fun toString(): String {
    return "SSOLogoutErrorEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
  }

  companion object
}
