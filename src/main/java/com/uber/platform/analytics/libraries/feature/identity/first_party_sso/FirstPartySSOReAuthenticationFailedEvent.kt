/*
 * Models a custom-type analytics event for a failed first-party SSO re-authentication, carrying a
 * FirstPartySSOReAuthenticationErrorPayload that getPayload returns unchanged. The required
 * payload comes after the defaulted eventType, so keeping the default means passing payload by
 * name. equals, hashCode and toString read through the open accessors and include the payload, so
 * events with equal identifiers but different messages are unequal.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

/** FirstPartySSO ReAuthenticationFailed Event */
open class FirstPartySSOReAuthenticationFailedEvent(
  private val eventUUID: FirstPartySSOReAuthenticationFailedEnum,
  private val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: FirstPartySSOReAuthenticationErrorPayload,
) : Event2 {

  open fun eventUUID(): FirstPartySSOReAuthenticationFailedEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): FirstPartySSOReAuthenticationErrorPayload = payload

  override fun getUuid(): String = eventUUID().string

  /**
   * Looks up eventType().toString() by name in EventType2 and falls back to CUSTOM on any
   * exception.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType().toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): FirstPartySSOReAuthenticationErrorPayload = payload()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The is-check lets a subclass instance compare equal when all three accessors match.
    if (other !is FirstPartySSOReAuthenticationFailedEvent) return false
    if (eventUUID() != other.eventUUID()) return false
    if (eventType() != other.eventType()) return false
    if (payload() != other.payload()) return false
    return true
  }

  /**
   * Example: hashes 2, 0 and 4 give (2*31+0)*31+4 = 1926.
   */
  override fun hashCode(): Int =
    (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()

  override fun toString(): String =
    "FirstPartySSOReAuthenticationFailedEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"

  companion object
}
