/*
 * Packages an SSOInstalledAppsPayload as an Event2 for the get-accounts init step. The analytics
 * library pulls the id, type and payload through the three getters, and equality and hashing cover
 * all three constructor values.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class SSOGetAccountsInitEvent(
    @get:JvmName("eventUUID") val eventUUID: SSOGetAccountsInitEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload") val payload: SSOInstalledAppsPayload,
) : Event2 {
  override fun getUuid(): String {
    return eventUUID.getString()
  }

  // Types unknown to the analytics library fall back to CUSTOM.
  override fun getType(): EventType2 {
    return try {
      // The lookup uses eventType's string form, so it succeeds only when that text is a name
      // EventType2.valueOf accepts.
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): SSOInstalledAppsPayload {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SSOGetAccountsInitEvent) {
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
    // For hashes 1, 2 and 3 of eventUUID, eventType and payload this yields (1*31+2)*31+3 = 1026.
    return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
  }

  override fun toString(): String {
    return "SSOGetAccountsInitEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
  }

  companion object
}
