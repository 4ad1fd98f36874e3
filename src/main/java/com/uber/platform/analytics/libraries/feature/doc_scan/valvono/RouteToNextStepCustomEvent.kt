/*
 * Bundles an identifier enum, a category and a payload into an Event2, reporting the enum's string
 * as the uuid and the category, looked up by name, as its EventType2. Value equality and hashing
 * cover all three fields.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType
import app.analytics4.Event2
import app.analytics4.EventType2

/**
 * Custom event carrying a RouteToNextStepPayload rather than a ValvoNoPayload; eventType defaults
 * to CUSTOM.
 */
open class RouteToNextStepCustomEvent(
    @get:JvmName("eventUUID") val eventUUID: RouteToNextStepCustomEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    private val payload: RouteToNextStepPayload
) : Event2 {
    override fun getPayload(): RouteToNextStepPayload = payload

    override fun getUuid(): String = eventUUID.string

    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            // With the default CUSTOM category the result is CUSTOM either way, by a successful
            // lookup or through this fallback.
            EventType2.CUSTOM
        }

    fun payload(): RouteToNextStepPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteToNextStepCustomEvent) return false

        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Here the payload is non-null, so its own hashCode is called directly, unlike the nullable
     * fields in RouteToNextStepPayload.
     */
    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "RouteToNextStepCustomEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    companion object
}
