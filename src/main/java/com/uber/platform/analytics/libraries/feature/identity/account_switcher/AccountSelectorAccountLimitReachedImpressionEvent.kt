/*
 * Pairs an event id taken from its enum with an event type and a limit-reached payload, exposing
 * them through the Event2 getters.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType

data class AccountSelectorAccountLimitReachedImpressionEvent (
    val eventUUID: AccountSelectorAccountLimitReachedImpressionEnum,
    val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    private val payload: AccountSelectorAccountLimitReachedPayload
): Event2 {
    override fun getPayload(): AccountSelectorAccountLimitReachedPayload = payload

    override fun getUuid() = eventUUID.string
    /**
     * Matches by exact constant name: eventType's toString must equal an EventType2 name,
     * otherwise valueOf throws and the type falls back to CUSTOM.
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
