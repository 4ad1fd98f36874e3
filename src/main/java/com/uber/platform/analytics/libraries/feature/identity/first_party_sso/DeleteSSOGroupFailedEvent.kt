/*
 * Models a custom-type analytics event for a failed SSO group deletion, carrying a
 * DeleteSSOGroupFailedPayload that getPayload hands back unchanged. The payload parameter has no
 * default and follows the defaulted eventType, so callers keeping the default must pass payload by
 * name. Equality, hashing and toString include the payload, so two events with the same identifier
 * but different payloads differ.
 */
package com.uber.platform.analytics.libraries.feature.identity.first_party_sso

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.first_party_sso.common.analytics.AnalyticsEventType

open class DeleteSSOGroupFailedEvent(
  private val eventUUID: DeleteSSOGroupFailedEnum,
  private val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  private val payload: DeleteSSOGroupFailedPayload
) : Event2 {

  open fun eventUUID(): DeleteSSOGroupFailedEnum = eventUUID

  open fun eventType(): AnalyticsEventType = eventType

  open fun payload(): DeleteSSOGroupFailedPayload = payload

  override fun getUuid(): String = eventUUID().string

  /**
   * Falls back to CUSTOM whenever the name lookup throws.
   */
  override fun getType(): EventType2 {
    return try {
      EventType2.valueOf(eventType().toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  }

  override fun getPayload(): DeleteSSOGroupFailedPayload = payload()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteSSOGroupFailedEvent) return false
    if (eventUUID() != other.eventUUID()) return false
    if (eventType() != other.eventType()) return false
    if (payload() != other.payload()) return false
    return true
  }

  /**
   * Example: hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026; Int overflow wraps without error.
   */
  override fun hashCode(): Int =
    (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()

  override fun toString(): String =
    "DeleteSSOGroupFailedEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"

  companion object
}
