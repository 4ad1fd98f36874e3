/*
 * Wraps a clear-local-data-init payload as an Event2 so the analytics layer can read its id, type
 * and payload through the interface getters. Those getters call the open accessors, so a subclass
 * that overrides an accessor changes what is reported, compared and hashed. The stored type
 * defaults to CUSTOM.
 */
package com.uber.platform.analytics.libraries.feature.identity.account_switcher

import com.uber.platform.analytics.libraries.feature.identity.account_switcher.common.analytics.AnalyticsEventType
import app.analytics4.Event2
import app.analytics4.EventType2

open class AccountSelectorClearLocalDataInitEvent(

    private val eventUUID: AccountSelectorClearLocalDataInitEnum,
    private val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: AccountSelectorClearLocalDataInitPayload,

) : Event2 {
    open fun eventUUID(): AccountSelectorClearLocalDataInitEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): AccountSelectorClearLocalDataInitPayload = payload

    /**
     * The reported id is the enum constant's string property, read fresh on each call.
     */
    override fun getUuid(): String = eventUUID().string

    // Falls back to CUSTOM when the analytics type has no matching event type.
    override fun getType(): EventType2 = try {
            // Looks for the EventType2 constant whose name exactly equals the toString text, and
            // any exception from that lookup is caught below.
            EventType2.valueOf(eventType().toString())
    } catch (ex: Exception) {
        EventType2.CUSTOM
    }

    override fun getPayload(): AccountSelectorClearLocalDataInitPayload = payload()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSelectorClearLocalDataInitEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false
        return true
    }

    /**
     * Combines the same three fields that equals compares, using factor 31; for example, hashes 1,
     * 2 and 3 give (1*31+2)*31+3 = 1026, and Int overflow simply wraps.
     */
    override fun hashCode(): Int =
        (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()

    override fun toString(): String =
        "AccountSelectorClearLocalDataInitEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"

    companion object
}
