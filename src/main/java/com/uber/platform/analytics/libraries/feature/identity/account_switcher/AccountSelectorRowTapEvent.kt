/*
 * Describes a tap on an account-selector row as an Event2 whose uuid comes from its eventUUID
 * constant, whose type defaults to TAP and whose payload carries the row details.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

data class AccountSelectorRowTapEvent(
  @get:JvmName("eventUUID") val eventUUID: AccountSelectorRowTapEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
  @get:JvmName("payload") val payload: AccountSelectorRowTapPayload) : Event2 {
  companion object {}
  override fun getUuid(): String = eventUUID.getString()
  /**
   * TAP is returned only if valueOf finds a constant of that name; otherwise the catch yields
   * CUSTOM.
   */
  override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  override fun getPayload(): AccountSelectorRowTapPayload = payload
}
