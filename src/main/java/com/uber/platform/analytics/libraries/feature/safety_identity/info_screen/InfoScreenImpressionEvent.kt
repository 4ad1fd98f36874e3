/*
 * Describes an impression analytics event for the info screen. It pairs an impression enum
 * identifier and an event type that defaults to IMPRESSION with an InfoScreenPayload. Through
 * Event2 it reports the identifier's string as its uuid, a mapped type and the payload. Equals,
 * hashCode and toString all read the same three accessors.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.common.analytics.AnalyticsEventType

open class InfoScreenImpressionEvent(
    private val eventUUID: InfoScreenImpressionEnum,
    private val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    private val payload: InfoScreenPayload
) : Event2 {
    open fun eventUUID(): InfoScreenImpressionEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): InfoScreenPayload = payload

    override fun getUuid(): String = eventUUID().getString()

    /**
     * Falls back to CUSTOM whenever EventType2.valueOf throws, for example when no EventType2
     * constant shares the event type's string form.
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
        if (other !is InfoScreenImpressionEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false
        return true
    }

    override fun hashCode(): Int {
        // Hash is (uuidHash * 31 + typeHash) * 31 + payloadHash, matching the fields equals
        // checks.
        return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
    }

    override fun toString(): String {
        return "InfoScreenImpressionEvent(eventUUID=" + eventUUID() + ", eventType=" + eventType() + ", payload=" +
            payload() + ")"
    }

    companion object
}
