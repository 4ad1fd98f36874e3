/*
 * An analytics event that pairs a disk-cache-empty payload with an enum identifier and an event
 * type, so that it can be handed to the Event2 interface. getUuid returns the enum's string, and
 * getType turns the local type into an EventType2 by name, falling back to CUSTOM. The nested
 * builder has no setter for the type, so the type stays CUSTOM unless a value is passed to the
 * builder's constructor. build() requires all three fields.
 */
package com.uber.platform.analytics.libraries.foundations.parameters

import app.analytics4.Event2 as Event
import app.analytics4.EventType2 as EventType
import com.uber.platform.analytics.libraries.foundations.parameters.common.analytics.AnalyticsEventType
import logging.Logger

open class ParameterDiskCacheEmptyEvent(
        @get:JvmName("eventUUID") val eventUUID: ParameterDiskCacheEmptyEnum,
        @get:JvmName("eventType") val eventType: AnalyticsEventType,
        @get:JvmName("payload") val payload: ParameterDiskCacheEmptyPayload): Event {

    override fun getUuid(): String = eventUUID.string



    /**
     * The match goes by name, so AnalyticsEventType.toString() must equal an EventType2 constant
     * name. If no constant matches, valueOf throws, and any exception here yields CUSTOM.
     */
    override fun getType(): EventType {
        return try {
            EventType.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType.CUSTOM
        }
    }


    override fun getPayload(): ParameterDiskCacheEmptyPayload = payload


    companion object {

        @JvmStatic
        fun builder() = ParameterDiskCacheEmptyEventBuilder()

    }


    override fun equals(other: Any?): Boolean {

        if(this === other) return true

        if(other !is ParameterDiskCacheEmptyEvent) return false

        if(eventUUID != other.eventUUID) return false
        if(eventType != other.eventType) return false
        if(payload != other.payload) return false

        return true
    }


    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }


    override fun toString(): String {
        return "ParameterDiskCacheEmptyEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }


    /**
     * eventType defaults to CUSTOM, so its null check in build only fails if null is passed to
     * this constructor.
     */
    open class ParameterDiskCacheEmptyEventBuilder(
            private var eventUUID: ParameterDiskCacheEmptyEnum? = null,
            private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
            private var payload: ParameterDiskCacheEmptyPayload? = null){


        open fun setEventUUID(eventUUID: ParameterDiskCacheEmptyEnum): ParameterDiskCacheEmptyEventBuilder = apply{
            this.eventUUID = eventUUID
        }


        open fun setPayload(payload: ParameterDiskCacheEmptyPayload): ParameterDiskCacheEmptyEventBuilder = apply{
            this.payload = payload
        }


        /**
         * The fields are checked in order: eventUUID, then eventType, then payload. Only the first
         * missing one is logged and thrown, and the later fields are not examined.
         */
        open fun build(): ParameterDiskCacheEmptyEvent{

            val eventUUIDValue = this.eventUUID ?: NullPointerException("eventUUID is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("eventUUID is null!")
                throw this
            }

            val eventTypeValue = this.eventType ?: NullPointerException("eventType is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("eventType is null!")
                throw this
            }

            // The payload must already be built, so a payload builder that fails throws before
            // this event's builder is ever reached.
            val payloadValue = this.payload ?: NullPointerException("payload is null!").run {
                Logger.forKey("analytics_event_creation_failed").log("payload is null!")
                throw this
            }

            return ParameterDiskCacheEmptyEvent(
                    eventUUIDValue, eventTypeValue, payloadValue)
        }

    }

}
