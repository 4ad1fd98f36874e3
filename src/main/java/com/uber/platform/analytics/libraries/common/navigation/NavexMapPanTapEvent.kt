/*
 * Models an analytics tap event for panning the navigation map, holding only an enum identifier
 * and an event type with an empty payload. Its Builder, from builder(), has a setter only for
 * eventUUID, so eventType stays TAP unless a different value is passed to the Builder constructor.
 * build logs and throws if a value is missing.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

/** Tracks map pan tap for navigation map */
open class NavexMapPanTapEvent(
        private val eventUUID: NavexMapPanTapEnum,
        private val eventType: AnalyticsEventType
): Event2 {
    open fun eventUUID(): NavexMapPanTapEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    /**
     * Looks up the EventType2 constant whose name matches the string form of eventType, returning
     * CUSTOM when the lookup throws.
     */
    override fun getType(): EventType2 = try { EventType2.valueOf(eventType().toString()) } catch (e: Exception) { EventType2.CUSTOM }

    override fun getPayload(): EmptyPayload = EmptyPayload
    override fun getUuid(): String = eventUUID().string

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavexMapPanTapEvent) return false
        if (eventUUID() != other.eventUUID()) return false
        return eventType() == other.eventType()
    }

    /**
     * Mixes the hashes of the fields that equals compares; hashes 4 and 9 give 4 * 31 + 9 = 133.
     */
    override fun hashCode(): Int = eventUUID().hashCode() * 31 + eventType().hashCode()

    override fun toString(): String =
            "NavexMapPanTapEvent(eventUUID=${eventUUID()}, eventType=${eventType()})"

    /** Builder for NavexMapPanTapEvent */
    open class Builder(
            private var eventUUID: NavexMapPanTapEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.TAP,
    ) {

        /** @param eventUUID Event Id */
        open fun eventUUID(eventUUID: NavexMapPanTapEnum): Builder = apply { this.eventUUID = eventUUID }

        /**
         * eventUUID must be set through its setter or the Builder constructor; eventType is null
         * only if the constructor received null, since no setter can change it.
         */
        open fun build(): NavexMapPanTapEvent {
            // Missing fields are reported before the exception is thrown
            val eventUUID = this.eventUUID ?: NullPointerException("eventUUID is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
                throw this
            }
            val eventType = this.eventType ?: NullPointerException("eventType is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("eventType is null!")
                throw this
            }
            return NavexMapPanTapEvent(
                    eventUUID = eventUUID,
                    eventType = eventType,
            )
        }
    }

    companion object {
        /**
         * Makes builder() callable from Java as a static method on the class.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
