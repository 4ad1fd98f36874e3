/*
 * Wraps a route-preference state-change payload as an analytics event and exposes, through the
 * Event2 accessors, an identifier string taken from eventUUID, an event type and the payload.
 * eventType defaults to CUSTOM when it is not supplied.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

open class NavigationRiderPreferredRouteStateChangeCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: NavigationRiderPreferredRouteStateChangeCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload") val payload: NavigationRiderPreferredRouteStateChangeEventPayload
) : Event2 {

    companion object {}

    override fun getUuid(): String {
        return eventUUID.string
    }

    // Event types without a matching constant are reported as CUSTOM.
    override fun getType(): EventType2 {
        return try {
            // The lookup goes by constant name: the AnalyticsEventType's toString must exactly
            // match the name of an EventType2 constant, and valueOf throws otherwise.
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavigationRiderPreferredRouteStateChangeEventPayload {
        return payload
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigationRiderPreferredRouteStateChangeCustomEvent) {
            return false
        }
        // eventUUID and eventType are compared by reference, while payload uses its own
        // field-by-field equals.
        if (other.eventUUID !== eventUUID) {
            return false
        }
        if (other.eventType !== eventType) {
            return false
        }
        if (other.payload != payload) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = eventUUID.hashCode() * 31 + eventType.hashCode()
        result = result * 31 + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationRiderPreferredRouteStateChangeCustomEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }
}
