/*
 * Wraps a navigation error impression for analytics: an event UUID enum, an AnalyticsEventType and
 * a NavigationErrorEventPayload, exposed through the Event interface getters.
 * ImpressionEventBuilder defaults the type to IMPRESSION and lets the payload be omitted. Its
 * build() logs and throws when a required value is null, so the event UUID must be set before
 * build().
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2 as Event
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

/**
 * Impression Navigation error.
 *
 * @param eventUUID Required eventUUID.
 * @param eventType Event type.
 */
open class NavigationErrorImpressionEvent(private val eventUUID: NavigationErrorImpressionEnum, private val eventType: AnalyticsEventType, private val payload: NavigationErrorEventPayload) : Event {
    open fun eventUUID(): NavigationErrorImpressionEnum = eventUUID
    open fun eventType(): AnalyticsEventType = eventType
    open fun payload(): NavigationErrorEventPayload = payload

    override fun getUuid(): String = eventUUID().getString()
    /**
     * Converts by constant name: the AnalyticsEventType's toString is looked up among the
     * EventType constants, and a name with no match makes valueOf throw, which is caught so the
     * event falls back to CUSTOM instead of failing.
     */
    override fun getType(): EventType = try {
        EventType.valueOf(eventType().toString())
    } catch (exception: Exception) {
        EventType.CUSTOM
    }
    override fun getPayload(): NavigationErrorEventPayload = payload()

    /**
     * Builder class to create analytics event for [NavigationErrorImpressionEvent].
     */
    open class ImpressionEventBuilder(
            private var eventUUID: NavigationErrorImpressionEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
            private var payload: NavigationErrorEventPayload? = null) {

        private var payloadBuilder: NavigationErrorEventPayload.PayloadBuilder? = null

        /**
         * Set required eventUUID.
         *
         * @return NavigationErrorImpressionEvent.ImpressionEventBuilder
         */
        open fun eventUUID(eventUUID: NavigationErrorImpressionEnum) = apply { this.eventUUID = eventUUID }

        /**
         * Set payload object.
         *
         * @return [NavigationErrorImpressionEvent.ImpressionEventBuilder]
         */
        open fun payload(payload: NavigationErrorEventPayload) =
            apply {
                payloadBuilder?.apply { throw IllegalStateException("Cannot set payload after calling payloadBuilder()") }
                this.payload = payload
            }

        /**
         * Build a [NavigationErrorImpressionEvent] instance.
         */
        open fun build(): NavigationErrorImpressionEvent {
            // A payload passed to payload() is used when present; otherwise an empty payload with
            // every field null stands in, so unlike the event UUID a payload is not required.
            val payload = payloadBuilder?.build() ?: this.payload ?: NavigationErrorEventPayload.builder().build()

            // Missing required values are reported before the exception is thrown.
            val eventUUID = this.eventUUID ?: run {
                val exception = NullPointerException("eventUUID is null!")
                Logger.forKey("analytics_event_creation_failed").error("eventUUID is null!")
                throw exception
            }

            // The type defaults to IMPRESSION, but the constructor accepts an explicit null, which
            // is why it is still checked here.
            val eventType = this.eventType ?: run {
                val exception = NullPointerException("eventType is null!")
                Logger.forKey("analytics_event_creation_failed").error("eventType is null!")
                throw exception
            }

            return NavigationErrorImpressionEvent(
                    eventUUID = eventUUID,
                    eventType = eventType,
                    payload = payload)
        }
    }

    /**
     * Payload comparison uses NavigationErrorEventPayload.equals, which compares all eleven
     * payload fields.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is NavigationErrorImpressionEvent && eventUUID() == other.eventUUID() && eventType() == other.eventType() && payload() == other.payload())

    override fun hashCode(): Int {
        var result = eventUUID().hashCode()
        result = 31 * result + eventType().hashCode()
        result = 31 * result + payload().hashCode()
        return result
    }

    override fun toString(): String = "NavigationErrorImpressionEvent(eventUUID=${eventUUID()}, eventType=${eventType()}, payload=${payload()})"

    companion object {
        /**
         * JvmStatic exposes builder() to Java as a static method.
         */
        @JvmStatic
        fun builder() = ImpressionEventBuilder()
    }
}
