/*
 * Wraps a low-GPS pill impression as an Event2 built from an identifier enum, an event type and a
 * low-GPS impression payload, handing these to the analytics library through the Event2 getters.
 * Equality, hashing and toString all use the same three fields, so events with equal fields act as
 * one key in sets and maps.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

public open class NavigationLowGpsPillImpressionEvent @JvmOverloads constructor(
        @get:JvmName("eventUUID") val eventUUID: NavigationLowGpsPillImpressionEnum,
        @get:JvmName("eventType") val eventType: AnalyticsEventType,
        @get:JvmName("payload") val payload: NavigationLowGpsImpressionEventPayload,
) : Event2 {
	override fun getUuid(): String {
		// The identifier handed to analytics is the enum's string property.
		return eventUUID.string
	}
	// Event types unknown to the analytics library are reported as CUSTOM.
	override fun getType(): EventType2 {
		return try { EventType2.valueOf(eventType.toString()) }
		catch (ex: Exception) { EventType2.CUSTOM }
	}
	override fun getPayload(): NavigationLowGpsImpressionEventPayload {
		return payload
	}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationLowGpsPillImpressionEvent) return false
        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        // Mixes the three field hashes with the factor 31 in declaration order; field hashes 1, 2
        // and 3 give (1*31+2)*31+3 = 1026.
        return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
    }

    override fun toString(): String {
        return "NavigationLowGpsPillImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    public companion object
}
