/*
 * Wraps a low-GPS puck impression as an Event2 made of an identifier enum, an event type and the
 * same low-GPS impression payload type the pill event uses. It has no builder, so callers pass all
 * three fields to the constructor. Equality and hashing compare those three fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

public open class NavigationLowGpsPuckImpressionEvent @JvmOverloads constructor(
        @get:JvmName("eventUUID") val eventUUID: NavigationLowGpsPuckImpressionEnum,
        @get:JvmName("eventType") val eventType: AnalyticsEventType,
        @get:JvmName("payload") val payload: NavigationLowGpsImpressionEventPayload,
) : Event2 {
	override fun getUuid(): String {
		return eventUUID.string
	}
	// Event types unknown to the analytics library are reported as CUSTOM.
	override fun getType(): EventType2 {
		// valueOf needs an exact constant name and throws when none matches.
		return try { EventType2.valueOf(eventType.toString()) }
		catch (ex: Exception) { EventType2.CUSTOM }
	}
	override fun getPayload(): NavigationLowGpsImpressionEventPayload {
		return payload
	}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check accepts subclasses, so a subclass instance with equal fields compares
        // equal.
        if (other !is NavigationLowGpsPuckImpressionEvent) return false
        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
    }

    override fun toString(): String {
        return "NavigationLowGpsPuckImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    public companion object
}
