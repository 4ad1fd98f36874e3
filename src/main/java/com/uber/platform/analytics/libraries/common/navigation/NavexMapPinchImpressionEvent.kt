/*
 * Models an impression event for pinching the navigation map, combining an enum identifier, an
 * event type and a MapPinchEventPayload. A Builder from builder() has setters only for eventUUID
 * and payload, so eventType stays IMPRESSION unless a different value is passed to the Builder
 * constructor. build logs and throws on the first missing value, and the Event2 overrides expose
 * the type, payload and id string.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

/** Tracks map pinch impression for navigation map */
open class NavexMapPinchImpressionEvent(
        private val eventUUID: NavexMapPinchImpressionEnum,
        private val eventType: AnalyticsEventType,
        private val payload: MapPinchEventPayload,
): Event2 {
    open fun eventUUID(): NavexMapPinchImpressionEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): MapPinchEventPayload = payload

    /**
     * Looks up EventType2 by the string form of eventType, so IMPRESSION maps to a constant of the
     * same name if one exists; otherwise valueOf throws and the result is CUSTOM.
     */
    override fun getType(): EventType2 = try { EventType2.valueOf(eventType().toString()) } catch (e: Exception) { EventType2.CUSTOM }

    /**
     * Hands out the stored MapPinchEventPayload object itself, the same one that payload()
     * returns.
     */
    override fun getPayload(): MapPinchEventPayload = payload()
    override fun getUuid(): String = eventUUID().string

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check lets a subclass instance compare equal when all three fields match.
        if (other !is NavexMapPinchImpressionEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false
        return true
    }

    /**
     * Folds the three field hashes in the order equals compares them; hashes 1, 2 and 3 give (1 *
     * 31 + 2) * 31 + 3 = 33 * 31 + 3 = 1026.
     */
    override fun hashCode(): Int =
            (eventUUID().hashCode() * 31 + eventType().hashCode()) * 31 + payload().hashCode()

    override fun toString(): String =
            "NavexMapPinchImpressionEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"

    /** Builder for NavexMapPinchImpressionEvent */
    open class Builder(
            private var eventUUID: NavexMapPinchImpressionEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
            private var payload: MapPinchEventPayload? = null,
    ) {

        /** @param eventUUID Event Id */
        open fun eventUUID(eventUUID: NavexMapPinchImpressionEnum): Builder = apply { this.eventUUID = eventUUID }

        /** @param payload Event payload */
        open fun payload(payload: MapPinchEventPayload): Builder = apply { this.payload = payload }

        /**
         * Checks eventUUID, eventType and payload in that order and stops at the first null.
         * eventUUID and payload start as null, so both setters must be called; eventType can be
         * null only if the Builder constructor was given null.
         */
        open fun build(): NavexMapPinchImpressionEvent {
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
            return NavexMapPinchImpressionEvent(
                    eventUUID = eventUUID,
                    eventType = eventType,
                    payload = payload,
            )
        }
    }

    companion object {
        /**
         * Exposes builder() to Java as a static method, with no Companion reference needed.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
