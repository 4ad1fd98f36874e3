/*
 * Describes a secondary-button tap event on the info screen. It is built like the primary-button
 * tap but keyed by its own secondary-button enum identifier. The event type defaults to TAP and
 * the payload is an InfoScreenButtonPayload, so both button events share a payload shape and
 * differ in identifier and class.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.info_screen.common.analytics.AnalyticsEventType

open class InfoScreenSecondaryButtonTapEvent(
    private val eventUUID: InfoScreenSecondaryButtonTapEnum,
    private val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    private val payload: InfoScreenButtonPayload
) : Event2 {
    open fun eventUUID(): InfoScreenSecondaryButtonTapEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): InfoScreenButtonPayload = payload

    override fun getUuid(): String = eventUUID().getString()

    /**
     * Any exception from EventType2.valueOf, such as for a name with no matching constant, makes
     * the event report CUSTOM rather than fail.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): InfoScreenButtonPayload = payload()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is-check, so a subclass instance with equal fields also passes here.
        if (other !is InfoScreenSecondaryButtonTapEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false
        return true
    }

    override fun hashCode(): Int {
        return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
    }

    override fun toString(): String {
        return "InfoScreenSecondaryButtonTapEvent(eventUUID=" + eventUUID() + ", eventType=" + eventType() +
            ", payload=" + payload() + ")"
    }

    companion object
}
