/*
 * Describes a close-tap analytics event on the info screen. It pairs a close-tap enum identifier,
 * an event type that defaults to TAP, and an InfoScreenPayload, and exposes them through the
 * Event2 contract as a uuid string, a mapped event type and the payload. Equality and hashing
 * cover all three fields.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.common.analytics.AnalyticsEventType

open class InfoScreenCloseTapEvent(
    private val eventUUID: InfoScreenCloseTapEnum,
    private val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    private val payload: InfoScreenPayload
) : Event2 {
    open fun eventUUID(): InfoScreenCloseTapEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): InfoScreenPayload = payload

    override fun getUuid(): String = eventUUID().getString()

    /**
     * Looks up the EventType2 constant whose name equals the string form of the
     * AnalyticsEventType. Any failure of that lookup, such as no constant with that name, falls
     * back to CUSTOM instead of throwing.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): InfoScreenPayload = payload()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoScreenCloseTapEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false
        return true
    }

    override fun hashCode(): Int {
        return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
    }

    override fun toString(): String {
        return "InfoScreenCloseTapEvent(eventUUID=" + eventUUID() + ", eventType=" + eventType() + ", payload=" +
            payload() + ")"
    }

    companion object
}
