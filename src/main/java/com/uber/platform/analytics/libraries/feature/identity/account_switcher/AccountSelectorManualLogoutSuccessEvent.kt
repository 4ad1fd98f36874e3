/*
 * Wraps a manual-logout success payload as an Event2, exposing the string from its eventUUID
 * constant as the uuid, an event type that defaults to CUSTOM, and the payload unchanged.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

data class AccountSelectorManualLogoutSuccessEvent(
  @get:JvmName("eventUUID") val eventUUID: AccountSelectorManualLogoutSuccessEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: AccountSelectorManualLogoutSuccessPayload) : Event2 {
  companion object {}
  override fun getUuid(): String = eventUUID.getString()
  /**
   * Maps by name through toString; if that lookup throws for a name with no match, the type
   * becomes CUSTOM instead of the error escaping.
   */
  override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  override fun getPayload(): AccountSelectorManualLogoutSuccessPayload = payload
}
