/*
 * Models one analytics event carrying a NavigationCameraModePayload as an immutable value plus a
 * builder. A caller takes a Builder from newBuilder(), sets the enum identifier and the payload,
 * and calls build(). build() either returns the event or logs and throws. The Event2 overrides,
 * equals, hashCode and toString all read through the open accessors, so a subclass that overrides
 * an accessor changes every one of them.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.common.navigation.common.analytics.AnalyticsEventType
import logging.Logger

open class NavSDKNavigationViewSetImpressionEvent(
    private val eventUUID: NavSDKNavigationViewSetImpressionEnum,
    private val eventType: AnalyticsEventType,
    private val payload: NavigationCameraModePayload
) : Event2 {

    open fun eventUUID(): NavSDKNavigationViewSetImpressionEnum = eventUUID

    open fun eventType(): AnalyticsEventType = eventType

    open fun payload(): NavigationCameraModePayload = payload

    override fun getUuid(): String = eventUUID().string

    /**
     * Maps by name: the string form of eventType() is looked up among the EventType2 constants. A
     * string with no matching constant makes valueOf throw, and the catch returns CUSTOM instead
     * of failing.
     */
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType().toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }

    override fun getPayload(): NavigationCameraModePayload = payload()

    /**
     * Builder for {@link NavSDKNavigationViewSetImpressionEvent}.
     */
    open class Builder(
        private var eventUUID: NavSDKNavigationViewSetImpressionEnum? = null,
        private var eventType: AnalyticsEventType? = AnalyticsEventType.IMPRESSION,
        private var payload: NavigationCameraModePayload? = null
    ) {
        // Each setter returns the same Builder, so calls chain; a later call overwrites an earlier
        // value.
        open fun eventUUID(eventUUID: NavSDKNavigationViewSetImpressionEnum): Builder = apply { this.eventUUID = eventUUID }

        open fun payload(payload: NavigationCameraModePayload): Builder = apply { this.payload = payload }

        open fun build(): NavSDKNavigationViewSetImpressionEvent {
            // The exception is created first, then the also block logs under the failure tag, and
            // only then is it thrown. Checks run eventUUID, eventType, payload, so only the first
            // missing field is reported.
            val eventUUID = this.eventUUID ?: throw NullPointerException("eventUUID is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("eventUUID is null!")
            }
            // eventType starts as IMPRESSION and has no setter, so this fails only when the
            // Builder constructor is passed null.
            val eventType = this.eventType ?: throw NullPointerException("eventType is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("eventType is null!")
            }
            val payload = this.payload ?: throw NullPointerException("payload is null!").also {
                Logger.withTag("analytics_event_creation_failed")
                    .error("payload is null!")
            }

            return NavSDKNavigationViewSetImpressionEvent(
                eventUUID,
                eventType,
                payload
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // An is-check, so a subclass instance with equal accessor values also compares equal.
        if (other !is NavSDKNavigationViewSetImpressionEvent) return false

        if (eventUUID() != other.eventUUID()) return false
        if (eventType() != other.eventType()) return false
        if (payload() != other.payload()) return false

        return true
    }

    /**
     * Hashes the same three values that equals compares. For example, part hashes 1, 2 and 3 give
     * (31*1+2)*31+3 = 1026, and larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = eventUUID().hashCode()
        result = 31 * result + eventType().hashCode()
        result = 31 * result + (payload().hashCode())
        return result
    }

    override fun toString(): String {
        return "NavSDKNavigationViewSetImpressionEvent(" +
            "eventUUID=${eventUUID()}, " +
            "eventType=${eventType()}, " +
            "payload=${payload()})"
    }

    companion object {
        /**
         * Java sees this as a static builder() method; each call returns a fresh Builder.
         */
        @JvmStatic @JvmName("builder")
        fun newBuilder() = Builder()
    }
}
