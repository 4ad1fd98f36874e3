/*
 * Models the directions-list-hide analytics event as an immutable value of enum identifier,
 * AnalyticsEventType and NavigationDirectionsListHidePayload, reported through the Event2
 * overrides. builder() returns a DirectionsListHideCustomEventBuilder whose eventType starts as
 * CUSTOM and can be replaced with setEventType. getType maps the stored type onto EventType2 by
 * name, falling back to CUSTOM. equals, hashCode and toString read the fields through open
 * accessors, so overriding one in a subclass changes them as well.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import logging.Logger
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

open class NavSdkNavigationDirectionsListHideCustomEvent (

    /** Event UUID: Unique id of the event*/
    private val eventUUID: NavSdkNavigationDirectionsListHideCustomEnum,

    /** Event Type*/
    private val eventType: AnalyticsEventType,
    private val payload: NavigationDirectionsListHidePayload

) : Event2 {

    open fun eventUUID(): NavSdkNavigationDirectionsListHideCustomEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): NavigationDirectionsListHidePayload = payload

    /**
     * Event UUID: Unique id of the event
     */
    override fun getUuid(): String {
        // The uuid is the enum constant's string property, shared by every event built with that
        // constant.
        return eventUUID().string
    }


    /**
     * EventType.
     */
    override fun getType(): EventType2 {
        return try {
            // valueOf needs the exact constant name produced by toString(). Any mismatch throws
            // and is caught, so a type without a same-named EventType2 constant is reported as
            // CUSTOM.
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            // Falls back to CUSTOM when the type has no matching constant.
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavigationDirectionsListHidePayload = payload()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavSdkNavigationDirectionsListHideCustomEvent) {
            return false
        }
        if (eventUUID() != other.eventUUID()) {
            return false
        }
        if (eventType() != other.eventType()) {
            return false
        }
        if (payload() != other.payload()) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same (a*31+b)*31+c mix over the three fields that equals compares. Hashes 5, 0
        // and 7 give 5*31*31+7 = 4812, and Int overflow wraps.
        return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
    }

    override fun toString(): String {
        return "NavSdkNavigationDirectionsListHideCustomEvent(eventUUID=" + eventUUID() + ", eventType=" + eventType() +
            ", payload=" + payload() + ")"
    }

    /**
     * Builder for [NavSdkNavigationDirectionsListHideCustomEvent].
     */
    open class DirectionsListHideCustomEventBuilder(
        private var eventUUID: NavSdkNavigationDirectionsListHideCustomEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
        private var payload: NavigationDirectionsListHidePayload? = null
    ) {
        /**
         * Event UUID: Unique id of the event
         */
        open fun setEventUUID(eventUUID: NavSdkNavigationDirectionsListHideCustomEnum): DirectionsListHideCustomEventBuilder {
            this.eventUUID = eventUUID
            return this
        }
        /**
         * Replaces the CUSTOM default set in the builder's constructor; the last call wins.
         */
        open fun setEventType(eventType: AnalyticsEventType): DirectionsListHideCustomEventBuilder {
            this.eventType = eventType
            return this
        }

        /**
         * payload: NavigationDirectionsListHidePayload
         */
        open fun setPayload(payload: NavigationDirectionsListHidePayload): DirectionsListHideCustomEventBuilder {
            this.payload = payload
            return this
        }

        /**
         * eventUUID and payload both start null, so both must be set before building. eventType
         * passes unless the builder's constructor was given null. Fields are checked in order, and
         * the first null is logged under analytics_event_creation_failed and thrown as a
         * NullPointerException.
         */
        open fun build(): NavSdkNavigationDirectionsListHideCustomEvent {
            val eventUUID = this.eventUUID ?: run {
                val e = NullPointerException("eventUUID is null!")
                Logger.forKey("analytics_event_creation_failed").error("eventUUID is null!")
                throw e
            }
            val eventType = this.eventType ?: run {
                val e = NullPointerException("eventType is null!")
                Logger.forKey("analytics_event_creation_failed").error("eventType is null!")
                throw e
            }
            val payload = this.payload ?: run {
                val e = NullPointerException("payload is null!")
                Logger.forKey("analytics_event_creation_failed").error("payload is null!")
                throw e
            }
            return NavSdkNavigationDirectionsListHideCustomEvent(
                eventUUID = eventUUID,
                eventType = eventType,
                payload = payload
            )
        }
    }

    companion object {
        /**
         * Builder for [NavSdkNavigationDirectionsListHideCustomEvent].
         */
        @JvmStatic
        fun builder(): DirectionsListHideCustomEventBuilder = DirectionsListHideCustomEventBuilder()

    }
}
