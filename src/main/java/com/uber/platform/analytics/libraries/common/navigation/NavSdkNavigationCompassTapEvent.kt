/*
 * Models a compass-tap analytics event as an immutable value. The value holds an enum identifier,
 * an AnalyticsEventType and a NavSdkNavigationCompassTapEventPayload, and the analytics library
 * reads them through the Event2 overrides. Instances come from builder(), which returns a
 * CompassTapEventBuilder whose build() checks each field for null before calling the constructor.
 * getUuid reads the enum's string, getType maps the stored type onto EventType2 by name, and
 * getPayload hands back the payload object. equals, hashCode and toString all go through the open
 * accessors, so a subclass that overrides an accessor changes them too.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import logging.Logger
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType

/**
 * Compass tap analytics event.
 */
open class NavSdkNavigationCompassTapEvent (

    /** Event UUID: Unique id of the event*/
    private val eventUUID: NavSdkNavigationCompassTapEnum,

    /** Event Type*/
    private val eventType: AnalyticsEventType,

    private val payload: NavSdkNavigationCompassTapEventPayload

) : Event2 {

    open fun eventUUID(): NavSdkNavigationCompassTapEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): NavSdkNavigationCompassTapEventPayload = payload

    /**
     * Event UUID: Unique id of the event
     */
    override fun getUuid(): String {
        // The uuid comes from the enum constant's string property, so every event built with the
        // same constant reports the same uuid.
        return eventUUID().string
    }


    /**
     * EventType.
     */
    override fun getType(): EventType2 {
        return try {
            // The match is by name: toString() of the AnalyticsEventType must equal the name of an
            // EventType2 constant. valueOf throws for any other text, and the catch turns that
            // into CUSTOM.
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            // Falls back to CUSTOM when the type has no matching constant.
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavSdkNavigationCompassTapEventPayload = payload()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavSdkNavigationCompassTapEvent) {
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
        // Combines the three hashes as (a*31+b)*31+c. For hashes 1, 2 and 3 that gives (31+2)*31+3
        // = 1026, and Int overflow wraps silently. It uses the same three fields as equals, so
        // equal events hash alike.
        return (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()
    }

    override fun toString(): String {
        return "NavSdkNavigationCompassTapEvent(eventUUID=" + eventUUID() + ", eventType=" + eventType() +
            ", payload=" + payload() + ")"
    }

    /**
     * Builder for [NavSdkNavigationCompassTapEvent].
     */
    open class CompassTapEventBuilder(
        private var eventUUID: NavSdkNavigationCompassTapEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.TAP,
        private var payload: NavSdkNavigationCompassTapEventPayload? = null
    ) {
        /**
         * Event UUID: Unique id of the event
         */
        open fun setEventUUID(eventUUID: NavSdkNavigationCompassTapEnum): CompassTapEventBuilder {
            this.eventUUID = eventUUID
            return this
        }

        /**
         * payload: NavSdkNavigationCompassTapEventPayload
         */
        open fun setPayload(payload: NavSdkNavigationCompassTapEventPayload): CompassTapEventBuilder {
            this.payload = payload
            return this
        }

        /**
         * Checks eventUUID, then eventType, then payload. The first null one is logged under the
         * key analytics_event_creation_failed and thrown as a NullPointerException, so later
         * fields are not checked. eventType starts as TAP and has no setter, so it is null only
         * when the builder's constructor is given null.
         */
        open fun build(): NavSdkNavigationCompassTapEvent {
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
            return NavSdkNavigationCompassTapEvent(
                eventUUID = eventUUID,
                eventType = eventType,
                payload = payload
            )
        }
    }

    companion object {
        /**
         * Builder for [NavSdkNavigationCompassTapEvent].
         */
        @JvmStatic
        fun builder(): CompassTapEventBuilder = CompassTapEventBuilder()

    }

}
