/*
 * Models the directions-list-show analytics event, which carries only an enum identifier and an
 * AnalyticsEventType and has no payload fields. getPayload always returns the shared EmptyPayload
 * object, so equals, hashCode and toString consider just the two fields. Instances come from
 * builder(): setEventUUID must be called before build(), while eventType defaults to CUSTOM and
 * may be replaced with setEventType. getType converts the stored type to EventType2 by constant
 * name, using CUSTOM when no such constant exists.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EmptyPayload
import app.analytics4.EventType2
import logging.Logger
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

open class NavSdkNavigationDirectionsListShowCustomEvent (

    /** Event UUID: Unique id of the event*/
    private val eventUUID: NavSdkNavigationDirectionsListShowCustomEnum,

    /** Event Type*/
    private val eventType: AnalyticsEventType

) : Event2 {

    open fun eventUUID(): NavSdkNavigationDirectionsListShowCustomEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    override fun getUuid(): String = eventUUID().string

    override fun getType(): EventType2 = try {
        EventType2.valueOf(eventType().toString())
    } catch (e: Exception) {
        // Falls back to CUSTOM when the type has no matching constant.
        EventType2.CUSTOM
    }

    override fun getPayload(): EmptyPayload = EmptyPayload

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavSdkNavigationDirectionsListShowCustomEvent) {
            return false
        }
        if (eventUUID() != other.eventUUID()) {
            return false
        }
        // Once the uuids match, the result rests on the event type alone, since there is no
        // payload to compare.
        return eventType() == other.eventType()
    }

    /**
     * Uses the two-field mix a*31+b: hashes 4 and 9 give 4*31+9 = 133, wrapping on Int overflow.
     * It covers the same two fields that equals compares.
     */
    override fun hashCode(): Int = eventUUID().hashCode() * 31 + eventType().hashCode()

    override fun toString(): String {
        return "NavSdkNavigationDirectionsListShowCustomEvent(eventUUID=" + eventUUID() + ", eventType=" + eventType() +
            ")"
    }

    /**
     * Builder for [NavSdkNavigationDirectionsListShowCustomEvent].
     */
    open class DirectionsListShowCustomEventBuilder(
        private var eventUUID: NavSdkNavigationDirectionsListShowCustomEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    ) {
        /**
         * Event UUID: Unique id of the event
         */
        open fun setEventUUID(eventUUID: NavSdkNavigationDirectionsListShowCustomEnum): DirectionsListShowCustomEventBuilder {
            this.eventUUID = eventUUID
            return this
        }
        open fun setEventType(eventType: AnalyticsEventType): DirectionsListShowCustomEventBuilder {
            this.eventType = eventType
            return this
        }

        /**
         * eventUUID starts null and has no default, so a missing setEventUUID call fails here. The
         * null is logged under analytics_event_creation_failed and thrown as a
         * NullPointerException before eventType is checked.
         */
        open fun build(): NavSdkNavigationDirectionsListShowCustomEvent {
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
            return NavSdkNavigationDirectionsListShowCustomEvent(
                eventUUID = eventUUID,
                eventType = eventType
            )
        }
    }

    companion object {
        /**
         * Builder for [NavSdkNavigationDirectionsListShowCustomEvent].
         */
        @JvmStatic
        fun builder(): DirectionsListShowCustomEventBuilder = DirectionsListShowCustomEventBuilder()

    }

}
