/*
 * Describes the start of a revoke as an Event2 whose uuid comes from its eventUUID constant, whose
 * type defaults to CUSTOM and whose payload is an IdentifiableAccountPayload.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

data class AccountSelectorRevokeInitEvent(
  @get:JvmName("eventUUID") val eventUUID: AccountSelectorRevokeInitEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: IdentifiableAccountPayload) : Event2 {
  companion object {}
  override fun getUuid(): String = eventUUID.getString()
  /**
   * A name lookup that throws falls back to CUSTOM, so getType never propagates the error.
   */
  override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  override fun getPayload(): IdentifiableAccountPayload = payload
}
