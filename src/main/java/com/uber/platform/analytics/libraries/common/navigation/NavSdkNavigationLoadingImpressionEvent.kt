/*
 * Models a payload-free analytics event identified only by a NavSdkNavigationLoadingImpressionEnum
 * value and an event type. A Builder from newBuilder() takes the identifier, and build() checks
 * both fields before constructing. Consumers then read the event through the Event2 overrides.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.EmptyPayload
import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavSdkNavigationLoadingImpressionEvent(
    private val eventUUID: NavSdkNavigationLoadingImpressionEnum,
    private val eventType: AnalyticsEventType
) : Event2 {

    open fun eventUUID(): NavSdkNavigationLoadingImpressionEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    /**
     * Returns the enum value's string property; this is the only per-event identity sent through
     * Event2.
     */
    override fun getUuid(): String = eventUUID().string

    /**
     * Looks up the event type's string form among the EventType2 names and falls back to CUSTOM
     * when none match.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    /**
     * Always the shared EmptyPayload object, so two events never differ by payload.
     */
    override fun getPayload(): EmptyPayload = EmptyPayload

    /**
     * Builder for {@link NavSdkNavigationLoadingImpressionEvent}.
     */
    open class Builder(
        private var eventUUID: NavSdkNavigationLoadingImpressionEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION
    ) {
        open fun eventUUID(eventUUID: NavSdkNavigationLoadingImpressionEnum): Builder = apply { this.eventUUID = eventUUID }

        /**
         * eventUUID is checked before eventType; when eventUUID is missing, only that failure is
         * logged before the throw.
         */
        open fun build(): NavSdkNavigationLoadingImpressionEvent {
            val eventUUID = this.eventUUID ?: throw NullPointerException("eventUUID is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("eventUUID is null!")
            }
            // Reachable only if the Builder constructor receives null, since IMPRESSION is the
            // default and no setter exists.
            val eventType = this.eventType ?: throw NullPointerException("eventType is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("eventType is null!")
            }

            return NavSdkNavigationLoadingImpressionEvent(
                eventUUID,
                eventType
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NavSdkNavigationLoadingImpressionEvent) return false

        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false

        return true
    }

    /**
     * Combines only the two fields compared in equals, keeping equal events at equal hashes.
     */
    override fun hashCode(): Int {
        var result = eventUUID().hashCode()
        result = 31 * result + eventType().hashCode()
        return result
    }

    override fun toString(): String {
        return "NavSdkNavigationLoadingImpressionEvent(" +
            "eventUUID=${eventUUID()}, " +
            "eventType=${eventType()})"
    }

    companion object {
        @JvmStatic @JvmName("builder")
        fun newBuilder() = Builder()
    }
}
