/*
 * Carries one tap analytics event through the Event2 interface. It stores an identifier enum, a
 * category defaulting to TAP and a ValvoNoPayload, and derives the uuid and EventType2 from the
 * first two.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType
import app.analytics4.Event2
import app.analytics4.EventType2

open class PreviewNextButtonTapEvent(
    @get:JvmName("eventUUID") val eventUUID: PreviewNextButtonTapEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    private val payload: ValvoNoPayload
) : Event2 {
    override fun getPayload(): ValvoNoPayload = payload

    override fun getUuid(): String = eventUUID.string

    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            // Any Exception from the toString call or valueOf lands here, including an unknown
            // name, so getType returns CUSTOM rather than propagating it.
            EventType2.CUSTOM
        }

    fun payload(): ValvoNoPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewNextButtonTapEvent) return false

        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Example: property hashes 1, 2 and 3 give (31*1 + 2)*31 + 3 = 1026.
     */
    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreviewNextButtonTapEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    companion object
}
