/*
 * Packages an SSOGetAccountsEventPayload as an Event2 marking a successful get-accounts step. Its
 * id comes from the enum value's getString, its type is mapped onto EventType2 through its string
 * form, and the payload object is handed back as given.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class SSOGetAccountsSuccessEvent(
    @get:JvmName("eventUUID") val eventUUID: SSOGetAccountsSuccessEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload") val payload: SSOGetAccountsEventPayload,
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

  override fun getPayload(): SSOGetAccountsEventPayload {
    return payload
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Equality needs the same class or a subclass, then matching id, type and payload, checked in
    // that order.
    if (other !is SSOGetAccountsSuccessEvent) {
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
    // No field is nullable, so every term is the field's own hashCode; Int overflow from the 31
    // multipliers wraps.
    return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
  }

  override fun toString(): String {
    return "SSOGetAccountsSuccessEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
  }

  companion object
}
