/*
 * Describes a custom analytics event for a help node on the info screen. It combines a help-node
 * enum identifier, an event type that defaults to CUSTOM, and an InfoScreenHelpNodePayload. Event2
 * callers get the identifier's string through getUuid, the mapped type through getType and the
 * payload through getPayload.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.common.analytics.AnalyticsEventType

open class InfoScreenHelpNodeCustomEvent(
    private val eventUUID: InfoScreenHelpNodeCustomEnum,
    private val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: InfoScreenHelpNodePayload
) : Event2 {
    open fun eventUUID(): InfoScreenHelpNodeCustomEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): InfoScreenHelpNodePayload = payload

    override fun getUuid(): String = eventUUID().getString()

    /**
     * Looks up the EventType2 constant named by the event type's string form. If valueOf throws,
     * as it does for a name with no matching constant, CUSTOM is returned instead.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): InfoScreenHelpNodePayload = payload()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoScreenHelpNodeCustomEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the three field hashes as (a * 31 + b) * 31 + c over the same fields equals
        // compares, so equal events hash alike.
        return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
    }

    override fun toString(): String {
        return "InfoScreenHelpNodeCustomEvent(eventUUID=" + eventUUID() + ", eventType=" + eventType() + ", payload=" +
            payload() + ")"
    }

    companion object
}
