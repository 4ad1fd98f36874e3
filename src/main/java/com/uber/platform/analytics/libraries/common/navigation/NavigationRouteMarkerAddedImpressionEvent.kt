/*
 * Wraps a route-marker payload as an Event2 analytics event, together with an identifying enum
 * value and an event type. Instances are made through the nested Builder from builder(). The
 * Builder takes the enum value and the payload, and keeps IMPRESSION as the type unless a
 * different type is passed to its constructor. Once built, the event is immutable, and the Event2
 * getters, equals, hashCode and toString all read its parts through the overridable accessors.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavigationRouteMarkerAddedImpressionEvent(
    private val eventUUID: NavigationRouteMarkerAddedImpressionEnum,
    private val eventType: AnalyticsEventType,
    private val payload: NavigationRouteMarkerPayload
) : Event2 {
    /**
     * Accessors are open and every override below reads through them, so a subclass overriding one
     * also changes the reported uuid, type, equality and hash.
     */
    open fun eventUUID(): NavigationRouteMarkerAddedImpressionEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): NavigationRouteMarkerPayload = payload

    /**
     * Getter for the string of [eventUUID].
     *
     * @return The string value of [eventUUID].
     */
    override fun getUuid(): String {
        return eventUUID().getString()
    }

    /**
     * Getter for [eventType]
     *
     * @return The [AnalyticsEventType] as [EventType2], or [EventType2.CUSTOM] if it has no match.
     */
    override fun getType(): EventType2 {
        return try {
            // Matching is by name: the string form of eventType is looked up among the EventType2
            // constants, and any exception from that lookup, such as a name with no match, yields
            // CUSTOM instead of reaching the caller.
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavigationRouteMarkerPayload {
        return payload()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This is an is-check rather than an exact class match, so an instance of a subclass with
        // equal parts also compares equal.
        if (other !is NavigationRouteMarkerAddedImpressionEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false
        return true
    }

    override fun hashCode(): Int {
        // All three parts are non-null, so no null fallback is needed; the result is (h(uuid) * 31
        // + h(type)) * 31 + h(payload), consistent with equals.
        var result = eventUUID().hashCode()
        result = 31 * result + eventType().hashCode()
        result = 31 * result + payload().hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationRouteMarkerAddedImpressionEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"
    }

    companion object {
        /**
         * Returns new Builder object for [NavigationRouteMarkerAddedImpressionEvent].
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /**
     * Builder class for [NavigationRouteMarkerAddedImpressionEvent].
     */
    open class Builder(
        private var eventUUID: NavigationRouteMarkerAddedImpressionEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
        private var payload: NavigationRouteMarkerPayload? = null
    ) {
        /**
         * Setter for [eventUUID]
         *
         * @param eventUUID of type [NavigationRouteMarkerAddedImpressionEnum] to set.
         * @return The [Builder].
         */
        open fun setEventUUID(eventUUID: NavigationRouteMarkerAddedImpressionEnum) = apply { this.eventUUID = eventUUID }

        /**
         * Setter for [payload]
         *
         * @param payload of type [NavigationRouteMarkerPayload] to set.
         * @return The [Builder].
         */
        open fun setPayload(payload: NavigationRouteMarkerPayload) = apply { this.payload = payload }

        /**
         * Builds & returns [NavigationRouteMarkerAddedImpressionEvent].
         */
        open fun build(): NavigationRouteMarkerAddedImpressionEvent {
            // The checks run in the order eventUUID, eventType, payload, and the first missing
            // part aborts the build. The also block runs on the new exception before it is thrown,
            // so the failure is logged first.
            val eventUUID = eventUUID ?: throw NullPointerException("eventUUID is null!").also {
                Logger.forKey("analytics_event_creation_failed")
                    .log("eventUUID is null!")
            }
            // No setter exists for eventType, so it can be null here only if null was passed to
            // the Builder constructor.
            val eventType = eventType ?: throw NullPointerException("eventType is null!").also {
                Logger.forKey("analytics_event_creation_failed")
                    .log("eventType is null!")
            }
            val payload = payload ?: throw NullPointerException("payload is null!").also {
                Logger.forKey("analytics_event_creation_failed")
                    .log("payload is null!")
            }
            return NavigationRouteMarkerAddedImpressionEvent(
                eventUUID = eventUUID,
                eventType = eventType,
                payload = payload
            )
        }
    }
}
