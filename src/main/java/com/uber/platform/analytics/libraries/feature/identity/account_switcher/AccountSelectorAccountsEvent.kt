/*
 * Wraps the account list payload as an Event2 that is CUSTOM-typed by default, taking its id
 * string from the enum constant.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

data class AccountSelectorAccountsEvent (
    val eventUUID: AccountSelectorAccountsEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: AccountSelectorAccountsPayload
): Event2 {
    override fun getPayload(): AccountSelectorAccountsPayload = payload

    override fun getUuid() = eventUUID.string
    /**
     * A type name with no matching EventType2 constant throws inside valueOf and is reported as
     * CUSTOM.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    companion object
}
