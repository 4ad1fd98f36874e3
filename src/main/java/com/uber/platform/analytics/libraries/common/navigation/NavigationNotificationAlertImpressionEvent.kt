/*
 * Represents a navigation notification alert impression as an identifier enum, an event type and
 * an alert payload, exposed to the analytics library through the Event2 getters. Callers can
 * construct it directly or call builder(), set the identifier and payload, then call build. build
 * fails with a logged NullPointerException if any field is still null. The event type defaults to
 * IMPRESSION and cannot be changed through a builder setter. Equality, hashing and toString all
 * rely on the three fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

public open class NavigationNotificationAlertImpressionEvent @JvmOverloads constructor(
        @get:JvmName("eventUUID") val eventUUID: NavigationNotificationAlertImpressionEnum,
        @get:JvmName("eventType") val eventType: AnalyticsEventType,
        @get:JvmName("payload") val payload: NavigationNotificationAlertPayload,
) : Event2 {
	override fun getUuid(): String {
		// The analytics library identifies the event by the enum's string property.
		return eventUUID.string
	}
	// Event types unknown to the analytics library are reported as CUSTOM.
	override fun getType(): EventType2 {
		// valueOf needs the exact constant name; an unmatched name throws, and the catch falls
		// back to CUSTOM.
		return try { EventType2.valueOf(eventType.toString()) }
		catch (ex: Exception) { EventType2.CUSTOM }
	}
	override fun getPayload(): NavigationNotificationAlertPayload {
		return payload
	}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationNotificationAlertImpressionEvent) return false
        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        // Field hashes 1, 0 and 2 give (1*31+0)*31+2 = 963.
        return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
    }

    override fun toString(): String {
        return "NavigationNotificationAlertImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    public companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()
    }

    /**
     * Only eventType has a default, IMPRESSION, and there is no setter for it, so changing it
     * means passing a value to this constructor.
     */
    public open class Builder constructor(
            private var eventUUID: NavigationNotificationAlertImpressionEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
            private var payload: NavigationNotificationAlertPayload? = null,
    ) {

        /**
         * Setters return this builder, so calls can be chained before build.
         */
        public open fun eventUUID(eventUUID: NavigationNotificationAlertImpressionEnum): Builder = 
                apply { this.eventUUID = eventUUID }

        public open fun payload(payload: NavigationNotificationAlertPayload): Builder = 
                apply { this.payload = payload }

        // Missing properties are reported before the exception is thrown.
        public open fun build(): NavigationNotificationAlertImpressionEvent {
            // Checks run in the order eventUUID, eventType, payload, so when several are null only
            // the first is logged and thrown.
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
            return NavigationNotificationAlertImpressionEvent(eventUUID, eventType, payload)
        }
    }
}
