/*
 * Wraps a single analytics event for the Event2 interface, turning a stored identifier enum into
 * the uuid string and a stored category into an EventType2. Events built from equal identifier,
 * category and payload compare equal and hash alike.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType
import app.analytics4.Event2
import app.analytics4.EventType2

/**
 * Tap event; eventType defaults to TAP. The payload is the same ValvoNoPayload type the other
 * doc-scan events carry.
 */
open class PreviewRetakeButtonTapEvent(
    @get:JvmName("eventUUID") val eventUUID: PreviewRetakeButtonTapEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    private val payload: ValvoNoPayload
) : Event2 {
    override fun getPayload(): ValvoNoPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * Chooses the type by matching the category's toString text against EventType2 constant names;
     * a mismatch throws inside valueOf and is answered with CUSTOM, so a TAP category gives TAP
     * only when EventType2 has a constant named after that text.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    fun payload(): ValvoNoPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewRetakeButtonTapEvent) return false

        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreviewRetakeButtonTapEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    companion object
}
