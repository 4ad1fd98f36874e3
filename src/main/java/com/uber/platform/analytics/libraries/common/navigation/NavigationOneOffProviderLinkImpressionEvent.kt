/*
 * Wraps a one-off provider link impression for analytics: an event UUID enum, an
 * AnalyticsEventType and a NavigationProviderSelectionEventPayload, exposed through the Event
 * interface getters. ProviderLinkImpressionEventBuilder defaults the type to IMPRESSION. Both the
 * event UUID and the payload must be set before build(), which logs and throws for any null
 * required value.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2 as Event
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * @param eventUUID Required eventUUID.
 * @param eventType Event type.
 */
open class NavigationOneOffProviderLinkImpressionEvent(
        private val eventUUID: NavigationOneOffProviderLinkImpressionEnum,
        private val eventType: AnalyticsEventType,
        private val payload: NavigationProviderSelectionEventPayload
) : Event {
    open fun eventUUID(): NavigationOneOffProviderLinkImpressionEnum = eventUUID
    open fun eventType(): AnalyticsEventType = eventType
    open fun payload(): NavigationProviderSelectionEventPayload = payload

    override fun getUuid(): String = eventUUID().getString()
    /**
     * A type whose toString matches no EventType constant makes valueOf throw; the catch turns
     * that into CUSTOM so an unknown type does not fail the event.
     */
    override fun getType(): EventType = try {
        EventType.valueOf(eventType().toString())
    } catch (exception: Exception) {
        EventType.CUSTOM
    }
    override fun getPayload(): NavigationProviderSelectionEventPayload = payload()

    /**
     * Builder class to create analytics event for [NavigationOneOffProviderLinkImpressionEvent].
     */
    open class ProviderLinkImpressionEventBuilder(
            private var eventUUID: NavigationOneOffProviderLinkImpressionEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
            private var payload: NavigationProviderSelectionEventPayload? = null
    ) {

        /**
         * Set required eventUUID.
         *
         * @return NavigationOneOffProviderLinkImpressionEvent.ProviderLinkImpressionEventBuilder
         */
        open fun eventUUID(eventUUID: NavigationOneOffProviderLinkImpressionEnum) = apply { this.eventUUID = eventUUID }

        // There is no guard here, so repeated calls simply keep the last payload.
        open fun payload(payload: NavigationProviderSelectionEventPayload) =
            apply {
                this.payload = payload
            }

        /**
         * Build a [NavigationOneOffProviderLinkImpressionEvent] instance.
         */
        open fun build(): NavigationOneOffProviderLinkImpressionEvent {
            // Missing required values are reported before the exception is thrown.
            val eventUUID = this.eventUUID ?: run {
                // The checks run in the order UUID, type, payload, so when several values are
                // missing only the first one is logged and thrown.
                val exception = NullPointerException("eventUUID is null!")
                Logger.forKey("analytics_event_creation_failed").error("eventUUID is null!")
                throw exception
            }

            // The IMPRESSION default only covers the no-argument builder; an explicit null
            // constructor argument reaches this check.
            val eventType = this.eventType ?: run {
                val exception = NullPointerException("eventType is null!")
                Logger.forKey("analytics_event_creation_failed").error("eventType is null!")
                throw exception
            }

            // Unlike NavigationErrorImpressionEvent, which substitutes an empty payload, a missing
            // payload here is an error: the builder starts with null, so
            // builder().eventUUID(x).build() throws unless payload() was called.
            val payload = this.payload ?: run {
                val exception = NullPointerException("payload is null!")
                Logger.forKey("analytics_event_creation_failed").error("payload is null!")
                throw exception
            }

            return NavigationOneOffProviderLinkImpressionEvent(
                    eventUUID = eventUUID,
                    eventType = eventType,
                    payload = payload)
        }
    }

    /**
     * Payload equality depends on NavigationProviderSelectionEventPayload's own equals.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is NavigationOneOffProviderLinkImpressionEvent && eventUUID() == other.eventUUID() && eventType() == other.eventType() && payload() == other.payload())

    override fun hashCode(): Int {
        // Combines the UUID, type and payload hashes with multiplier 31 in the same order as
        // equals compares them; Int overflow wraps.
        var result = eventUUID().hashCode()
        result = 31 * result + eventType().hashCode()
        result = 31 * result + payload().hashCode()
        return result
    }

    override fun toString(): String = "NavigationOneOffProviderLinkImpressionEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"

    companion object {
        /**
         * The returned builder starts with a null UUID and a null payload, so both setters must be
         * called before build().
         */
        @JvmStatic
        fun builder() = ProviderLinkImpressionEventBuilder()
    }
}
