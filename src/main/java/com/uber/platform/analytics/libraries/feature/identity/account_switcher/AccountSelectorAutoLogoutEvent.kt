/*
 * Reports an auto logout as an Event2 carrying the same row payload type as
 * AccountSelectorAccountsEvent.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

data class AccountSelectorAutoLogoutEvent (
    val eventUUID: AccountSelectorAutoLogoutEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: AccountSelectorAccountsPayload
): Event2 {
    /**
     * Because the payload class is shared, its schemaName is "AccountSelectorAccountsPayload" for
     * this event too.
     */
    override fun getPayload(): AccountSelectorAccountsPayload = payload

    override fun getUuid() = eventUUID.string
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    companion object
}
