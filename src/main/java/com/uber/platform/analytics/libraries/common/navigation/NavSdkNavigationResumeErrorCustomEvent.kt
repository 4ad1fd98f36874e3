/*
 * Models an analytics event for an error while resuming navigation, combining an enum identifier,
 * an event type and a NavSdkNavigationResumeErrorCustomEventPayload holding navigation state. A
 * Builder from builder() collects the three values, with eventType starting as CUSTOM, and build
 * logs and throws if any is missing. The Event2 overrides then expose the type, the payload object
 * and the id string, and equals and hashCode compare all three fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * Error event fired during navigation resume. Contains navigation state
 * information
 */
open class NavSdkNavigationResumeErrorCustomEvent(
        private val eventUUID: NavSdkNavigationResumeErrorEnum,
        private val eventType: AnalyticsEventType,
        private val payload: NavSdkNavigationResumeErrorCustomEventPayload,
): Event2 {
    open fun eventUUID(): NavSdkNavigationResumeErrorEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): NavSdkNavigationResumeErrorCustomEventPayload = payload

    /**
     * Uses the string form of eventType as an EventType2 constant name; a name with no matching
     * constant makes valueOf throw, and the catch turns that into CUSTOM.
     */
    override fun getType(): EventType2 = try { EventType2.valueOf(eventType().toString()) } catch (e: Exception) { EventType2.CUSTOM }

    /**
     * Returns the same payload object that payload() returns, typed as the payload class so that
     * its fields are reachable through the Event2 interface.
     */
    override fun getPayload(): NavSdkNavigationResumeErrorCustomEventPayload = payload()
    override fun getUuid(): String = eventUUID().string

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this is an is check, a subclass instance whose three fields match also compares
        // equal.
        if (other !is NavSdkNavigationResumeErrorCustomEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false
        return true
    }

    /**
     * Folds the three hashes in the order equals checks them; with hashes 2, 5 and 7 this gives (2
     * * 31 + 5) * 31 + 7 = 67 * 31 + 7 = 2084.
     */
    override fun hashCode(): Int =
            (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()

    override fun toString(): String =
            "NavSdkNavigationResumeErrorCustomEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"

    /** Builder for NavSdkNavigationResumeErrorCustomEvent */
    open class Builder(
            private var eventUUID: NavSdkNavigationResumeErrorEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
            private var payload: NavSdkNavigationResumeErrorCustomEventPayload? = null,
    ) {

        /** @param eventUUID Event Id */
        open fun eventUUID(eventUUID: NavSdkNavigationResumeErrorEnum): Builder = apply { this.eventUUID = eventUUID }

        /** @param eventType Event Type */
        open fun eventType(eventType: AnalyticsEventType): Builder = apply { this.eventType = eventType }

        /** @param payload Event payload */
        open fun payload(payload: NavSdkNavigationResumeErrorCustomEventPayload): Builder = apply { this.payload = payload }

        /**
         * Validates eventUUID, then eventType, then payload; the first null one is logged under
         * analytics_event_creation_failed and thrown, so later fields go unchecked. Both eventUUID
         * and payload start as null, so each needs its setter call before build succeeds.
         */
        open fun build(): NavSdkNavigationResumeErrorCustomEvent {
            // Missing fields are reported before the exception is thrown
            val eventUUID = this.eventUUID ?: NullPointerException("eventUUID is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
                throw this
            }
            val eventType = this.eventType ?: NullPointerException("eventType is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("eventType is null!")
                throw this
            }
            val payload = this.payload ?: NullPointerException("payload is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("payload is null!")
                throw this
            }
            return NavSdkNavigationResumeErrorCustomEvent(
                    eventUUID = eventUUID,
                    eventType = eventType,
                    payload = payload,
            )
        }
    }

    companion object {
        /**
         * Exposes builder() as a static method to Java callers.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
