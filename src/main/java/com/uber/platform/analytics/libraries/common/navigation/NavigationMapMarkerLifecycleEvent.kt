/*
 * Represents a map marker lifecycle analytics event as an identifier enum, an event type and a
 * marker payload, exposed to the analytics library through the Event2 getters. Callers either pass
 * all three fields to the constructor or use builder(), set the identifier and payload, then call
 * build. build checks each field for null, logs the missing one under the
 * "analytics_event_creation_failed" key and throws. Equality, hashing and toString all use the
 * three fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

public open class NavigationMapMarkerLifecycleEvent @JvmOverloads constructor(
        @get:JvmName("eventUUID") val eventUUID: NavigationMapMarkerLifecycleEventEnum,
        @get:JvmName("eventType") val eventType: AnalyticsEventType,
        @get:JvmName("payload") val payload: NavigationMapMarkerLifecyclePayload,
) : Event2 {
	override fun getUuid(): String {
		return eventUUID.string
	}
	// Event types unknown to the analytics library are reported as CUSTOM.
	override fun getType(): EventType2 {
		// The try turns valueOf's failure on an unmatched name into the CUSTOM fallback instead of
		// an exception at reporting time.
		return try { EventType2.valueOf(eventType.toString()) }
		catch (ex: Exception) { EventType2.CUSTOM }
	}
	override fun getPayload(): NavigationMapMarkerLifecyclePayload {
		return payload
	}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationMapMarkerLifecycleEvent) return false
        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        // Field hashes 4, 5 and 6 give (4*31+5)*31+6 = 4005.
        return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
    }

    override fun toString(): String {
        return "NavigationMapMarkerLifecycleEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    public companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()
    }

    /**
     * Every field starts null except eventType, which defaults to CUSTOM and has no setter, so
     * built events carry CUSTOM unless another type is passed to this constructor.
     */
    public open class Builder constructor(
            private var eventUUID: NavigationMapMarkerLifecycleEventEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
            private var payload: NavigationMapMarkerLifecyclePayload? = null,
    ) {

        /**
         * Each setter returns this same builder, so calls can be chained before build.
         */
        public open fun eventUUID(eventUUID: NavigationMapMarkerLifecycleEventEnum): Builder = 
                apply { this.eventUUID = eventUUID }

        public open fun payload(payload: NavigationMapMarkerLifecyclePayload): Builder = 
                apply { this.payload = payload }

        // Missing properties are reported before the exception is thrown.
        public open fun build(): NavigationMapMarkerLifecycleEvent {
            // Checks run in the order eventUUID, eventType, payload, so when several are missing
            // only the first is logged and thrown.
            val eventUUID = this.eventUUID ?: run {
                val exception = NullPointerException("eventUUID is null!")
                Logger.forKey("analytics_event_creation_failed").error("eventUUID is null!")
                throw exception
            }
            val eventType = this.eventType ?: run {
                val exception = NullPointerException("eventType is null!")
                Logger.forKey("analytics_event_creation_failed").error("eventType is null!")
                throw exception
            }
            val payload = this.payload ?: run {
                val exception = NullPointerException("payload is null!")
                Logger.forKey("analytics_event_creation_failed").error("payload is null!")
                throw exception
            }
            return NavigationMapMarkerLifecycleEvent(eventUUID, eventType, payload)
        }
    }
}
