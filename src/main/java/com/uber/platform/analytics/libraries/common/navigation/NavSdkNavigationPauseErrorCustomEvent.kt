/*
 * Models an analytics event for a failure while pausing navigation, carrying an enum identifier
 * and an event type but no payload data. Callers get a Builder from builder(), set eventUUID
 * (eventType starts as CUSTOM) and call build, which logs and throws on a missing value. The
 * Event2 overrides expose these values as the type, an empty payload and the id string.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * Tracks when an error occurs while handling navigation pause
 */
open class NavSdkNavigationPauseErrorCustomEvent(
        private val eventUUID: NavSdkNavigationPauseErrorEnum,
        private val eventType: AnalyticsEventType
): Event2 {
    open fun eventUUID(): NavSdkNavigationPauseErrorEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    /**
     * Looks up an EventType2 constant by the string form of eventType; if none matches, valueOf
     * throws and the catch returns CUSTOM instead.
     */
    override fun getType(): EventType2 = try { EventType2.valueOf(eventType().toString()) } catch (e: Exception) { EventType2.CUSTOM }

    override fun getPayload(): EmptyPayload = EmptyPayload
    override fun getUuid(): String = eventUUID().string

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check also accepts subclass instances, so a subclass with equal fields compares
        // equal to this event.
        if (other !is NavSdkNavigationPauseErrorCustomEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        return eventType() == other.eventType()
    }

    /**
     * Mixes the same two fields that equals compares; for example, hashes 2 and 5 give 2 * 31 + 5
     * = 67.
     */
    override fun hashCode(): Int = eventUUID().hashCode() * 31 + eventType().hashCode()

    override fun toString(): String =
            "NavSdkNavigationPauseErrorCustomEvent(eventUUID=${eventUUID()}, eventType=${eventType()})"

    /** Builder for NavSdkNavigationPauseErrorCustomEvent */
    open class Builder(
            private var eventUUID: NavSdkNavigationPauseErrorEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
    ) {

        /** @param eventUUID Event Id */
        open fun eventUUID(eventUUID: NavSdkNavigationPauseErrorEnum): Builder = apply { this.eventUUID = eventUUID }

        /** @param eventType Event Type */
        open fun eventType(eventType: AnalyticsEventType): Builder = apply { this.eventType = eventType }

        /**
         * Checks eventUUID before eventType, and the throw ends the build, so only the first
         * missing field is logged. eventType can be null only if the Builder constructor was given
         * null, because its default and its setter are non-null.
         */
        open fun build(): NavSdkNavigationPauseErrorCustomEvent {
            // Missing fields are reported before the exception is thrown
            val eventUUID = this.eventUUID ?: NullPointerException("eventUUID is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
                throw this
            }
            val eventType = this.eventType ?: NullPointerException("eventType is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("eventType is null!")
                throw this
            }
            return NavSdkNavigationPauseErrorCustomEvent(
                    eventUUID = eventUUID,
                    eventType = eventType,
            )
        }
    }

    companion object {
        /**
         * Lets Java callers write NavSdkNavigationPauseErrorCustomEvent.builder() without naming
         * Companion.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
