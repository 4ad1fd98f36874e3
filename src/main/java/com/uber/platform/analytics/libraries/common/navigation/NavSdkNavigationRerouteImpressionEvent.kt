/*
 * Models the reroute analytics event, pairing a NavSdkNavigationRerouteImpressionEnum identifier
 * and an event type with a NavigationRerouteImpressionPayload. Build it through newBuilder(), set
 * the identifier and payload, then call build(). build() rejects any missing field by logging and
 * throwing. Every Event2 getter, as well as equals, hashCode and toString, goes through the open
 * accessors.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavSdkNavigationRerouteImpressionEvent(
    private val eventUUID: NavSdkNavigationRerouteImpressionEnum,
    private val eventType: AnalyticsEventType,
    private val payload: NavigationRerouteImpressionPayload
) : Event2 {

    open fun eventUUID(): NavSdkNavigationRerouteImpressionEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): NavigationRerouteImpressionPayload = payload

    /**
     * The identifier comes from the enum value's string property, not from its name.
     */
    override fun getUuid(): String = eventUUID().string

    /**
     * A type string that matches no EventType2 name makes valueOf throw; that is caught and
     * reported as CUSTOM.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    /**
     * Reads through payload(), so a subclass overriding that accessor changes what the Event2
     * interface sees.
     */
    override fun getPayload(): NavigationRerouteImpressionPayload = payload()

    /**
     * Builder for {@link NavSdkNavigationRerouteImpressionEvent}.
     */
    open class Builder(
        private var eventUUID: NavSdkNavigationRerouteImpressionEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
        private var payload: NavigationRerouteImpressionPayload? = null
    ) {
        // Setters mutate this Builder and return it, so the same Builder reused for another
        // build() keeps earlier values.
        open fun eventUUID(eventUUID: NavSdkNavigationRerouteImpressionEnum): Builder = apply { this.eventUUID = eventUUID }

        open fun payload(payload: NavigationRerouteImpressionPayload): Builder = apply { this.payload = payload }

        open fun build(): NavSdkNavigationRerouteImpressionEvent {
            // Logging happens inside also, after the exception object exists and before it is
            // thrown.
            val eventUUID = this.eventUUID ?: throw NullPointerException("eventUUID is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("eventUUID is null!")
            }
            val eventType = this.eventType ?: throw NullPointerException("eventType is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("eventType is null!")
            }
            // The payload has no default here, so build() throws unless payload() was called.
            val payload = this.payload ?: throw NullPointerException("payload is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("payload is null!")
            }

            return NavSdkNavigationRerouteImpressionEvent(
                eventUUID,
                eventType,
                payload
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Subclasses pass this is-check, so equality depends only on the three accessor values.
        if (other !is NavSdkNavigationRerouteImpressionEvent) return false

        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false

        return true
    }

    /**
     * Folds the three hashes with the 31 multiplier: hashes 4, 5, 6 give (31*4+5)*31+6 = 4005.
     */
    override fun hashCode(): Int {
        var result = eventUUID().hashCode()
        result = 31 * result + eventType().hashCode()
        result = 31 * result + (payload().hashCode())
        return result
    }

    override fun toString(): String {
        return "NavSdkNavigationRerouteImpressionEvent(" +
            "eventUUID=${eventUUID()}, " +
            "eventType=${eventType()}, " +
            "payload=${payload()})"
    }

    companion object {
        @JvmStatic @JvmName("builder")
        fun newBuilder() = Builder()
    }
}
