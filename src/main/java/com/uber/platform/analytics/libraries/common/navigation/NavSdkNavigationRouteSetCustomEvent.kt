/*
 * Models the route-set analytics event, which carries a NavigationRouteImpressionPayload and
 * defaults to the CUSTOM event type. A Builder from newBuilder() needs only the identifier. When
 * no payload is given, build() supplies one. Once built, the event is read through the Event2
 * overrides, and equals, hashCode and toString go through the open accessors.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavSdkNavigationRouteSetCustomEvent(
    private val eventUUID: NavSdkNavigationRouteSetCustomEnum,
    private val eventType: AnalyticsEventType,
    private val payload: NavigationRouteImpressionPayload
) : Event2 {

    open fun eventUUID(): NavSdkNavigationRouteSetCustomEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): NavigationRouteImpressionPayload = payload

    override fun getUuid(): String = eventUUID().string

    /**
     * With the builder's CUSTOM default, this yields EventType2.CUSTOM either by a name match or
     * through the catch.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavigationRouteImpressionPayload = payload()

    /**
     * Builder for {@link NavSdkNavigationRouteSetCustomEvent}.
     */
    open class Builder(
        private var eventUUID: NavSdkNavigationRouteSetCustomEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.CUSTOM,
        private var payload: NavigationRouteImpressionPayload? = null
    ) {
        private var payloadBuilder: NavigationRouteImpressionPayload.Builder? = null

        open fun eventUUID(eventUUID: NavSdkNavigationRouteSetCustomEnum): Builder = apply { this.eventUUID = eventUUID }

        // check throws IllegalStateException when payloadBuilder is non-null; otherwise the value
        // is stored and replaces any earlier one.
        open fun payload(payload: NavigationRouteImpressionPayload): Builder = apply {
            check(payloadBuilder == null) { "Cannot set payload after calling payloadBuilder()" }
            this.payload = payload
        }

        // The payload is resolved before any field check, so a default payload is built even when
        // build() then throws for a missing eventUUID. Precedence is payloadBuilder's result, then
        // the stored payload, then a fresh default.
        open fun build(): NavSdkNavigationRouteSetCustomEvent {
            // Without a payload builder or a set payload, an empty payload is built instead.
            val payload = payloadBuilder?.build()
                ?: this.payload
                ?: NavigationRouteImpressionPayload.builder().build()
            // eventUUID has no default, so build() fails here unless eventUUID() was called.
            val eventUUID = this.eventUUID ?: throw NullPointerException("eventUUID is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("eventUUID is null!")
            }
            // eventType defaults to CUSTOM with no setter, so it is null only when the Builder
            // constructor is passed null.
            val eventType = this.eventType ?: throw NullPointerException("eventType is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("eventType is null!")
            }

            return NavSdkNavigationRouteSetCustomEvent(
                eventUUID,
                eventType,
                payload
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The is-check lets an equal-valued subclass instance match as well.
        if (other !is NavSdkNavigationRouteSetCustomEvent) return false

        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false

        return true
    }

    /**
     * Includes the payload hash, so two events that differ only in payload usually hash
     * differently.
     */
    override fun hashCode(): Int {
        var result = eventUUID().hashCode()
        result = 31 * result + eventType().hashCode()
        result = 31 * result + (payload().hashCode())
        return result
    }

    override fun toString(): String {
        return "NavSdkNavigationRouteSetCustomEvent(" +
            "eventUUID=${eventUUID()}, " +
            "eventType=${eventType()}, " +
            "payload=${payload()})"
    }

    companion object {
        /**
         * Java callers use the static builder(); Kotlin callers use newBuilder().
         */
        @JvmStatic @JvmName("builder")
        fun newBuilder() = Builder()
    }
}
