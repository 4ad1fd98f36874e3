/*
 * Wraps an audio payload as a typed analytics event, pairing it with an identifying enum value and
 * an analytics event type. The Builder gathers these parts, and build() checks the required ones
 * and picks the payload before it makes the immutable event. The Event2 getters then read the
 * stored fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

data class NavexNavigationPhoneticInstructionSpokenCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: NavexNavigationPhoneticInstructionSpokenCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType,
    @get:JvmName("payload") val payload: NavigationAudioEventPayload
) : Event2 {

    override fun getUuid(): String? {
        return eventUUID.string
    }

    // Falls back to CUSTOM when the event type has no matching constant
    override fun getType(): EventType2? {
        return try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavigationAudioEventPayload {
        return payload
    }
    
    companion object {
        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * Every field is nullable so the builder can be filled in any order; null checks wait until
     * build(), and eventType starts as CUSTOM.
     */
    class Builder(
        private var eventUUID: NavexNavigationPhoneticInstructionSpokenCustomEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
        private var payload: NavigationAudioEventPayload? = null

    ) {
        fun setEventUUID(eventUUID: NavexNavigationPhoneticInstructionSpokenCustomEnum) = apply { this.eventUUID = eventUUID }
        /**
         * Throws IllegalStateException once payloadBuilder holds a value, so an explicit payload
         * cannot be mixed with a builder-made one.
         */
        fun setPayload(payload: NavigationAudioEventPayload) = apply {
            if (payloadBuilder != null) {
                throw IllegalStateException("Cannot set payload after calling payloadBuilder()")
            }
            this.payload = payload
        }

        private var payloadBuilder: NavigationAudioEventPayload.Builder? = null

        /**
         * The payload is picked in this order: the result of payloadBuilder, then the payload that
         * was set, then a fresh payload with every field null. An event therefore gets a payload
         * even if none was given.
         */
        fun build(): NavexNavigationPhoneticInstructionSpokenCustomEvent {
            val finalPayload = payloadBuilder?.build() 
            ?: payload ?: NavigationAudioEventPayload.builder().build()

    
            return NavexNavigationPhoneticInstructionSpokenCustomEvent(
                eventUUID = eventUUID ?: throw NullPointerException("eventUUID is null!").also {
                    Logger.create("analytics_event_creation_failed").error("eventUUID is null!")
                },
                eventType = eventType ?: throw NullPointerException("eventType is null!").also {
                    Logger.create("analytics_event_creation_failed").error("eventType is null!")
                },
                payload = finalPayload
            )
        }
    }
}
