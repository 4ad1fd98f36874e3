/*
 * Describes a failed revoke as an Event2 whose uuid comes from its eventUUID constant, whose type
 * defaults to CUSTOM and whose payload is an IdentifiableAccountFailurePayload.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

data class AccountSelectorRevokeFailedEvent(
  @get:JvmName("eventUUID") val eventUUID: AccountSelectorRevokeFailedEnum,
  @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
  @get:JvmName("payload") val payload: IdentifiableAccountFailurePayload) : Event2 {
  companion object {}
  override fun getUuid(): String = eventUUID.getString()
  /**
   * Any eventType whose name EventType2.valueOf rejects is reported as CUSTOM rather than
   * throwing.
   */
  override fun getType(): EventType2 = try {
      EventType2.valueOf(eventType.toString())
    } catch (e: Exception) {
      EventType2.CUSTOM
    }
  override fun getPayload(): IdentifiableAccountFailurePayload = payload
}
