/*
 * Holds an impression analytics event as an identifier enum, a category defaulting to IMPRESSION
 * and a ValvoNoPayload, and serves them through the Event2 getters. All three properties take part
 * in equals, hashCode and toString.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType
import app.analytics4.Event2
import app.analytics4.EventType2

open class InfoImpressionEvent(
    @get:JvmName("eventUUID") val eventUUID: InfoImpressionEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    private val payload: ValvoNoPayload
) : Event2 {
    override fun getPayload(): ValvoNoPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * Maps the category by its toString text to the EventType2 constant of that name; if valueOf
     * throws because no such constant exists, CUSTOM is reported instead.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    fun payload(): ValvoNoPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoImpressionEvent) return false

        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Yields 961*h(uuid) + 31*h(type) + h(payload), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "InfoImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    companion object
}
