/*
 * Records a tap on the use-another-account option as an Event2 that carries no data: getPayload
 * returns the shared EmptyPayload object and the type defaults to TAP.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

data class AccountSelectorUseAnotherAccountTapEvent(
  @get:JvmName("eventUUID") val eventUUID: AccountSelectorUseAnotherAccountTapEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP) : Event2 {
  companion object {}
  override fun getUuid(): String = eventUUID.getString()
  /**
   * Falls back to CUSTOM when no EventType2 constant matches the eventType name.
   */
  override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  override fun getPayload(): EmptyPayload = EmptyPayload
}
