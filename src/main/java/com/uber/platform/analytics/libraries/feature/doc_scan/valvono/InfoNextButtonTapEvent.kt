/*
 * Holds a tap analytics event made of an identifier enum, a category defaulting to TAP and a
 * ValvoNoPayload, handed out through the Event2 getters; equals and hashCode compare all three.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType
import app.analytics4.Event2
import app.analytics4.EventType2

/**
 * The JvmName annotations make Java callers see eventUUID() and eventType() rather than
 * getEventUUID() and getEventType().
 */
open class InfoNextButtonTapEvent(
    @get:JvmName("eventUUID") val eventUUID: InfoNextButtonTapEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    private val payload: ValvoNoPayload
) : Event2 {
    override fun getPayload(): ValvoNoPayload = payload

    override fun getUuid(): String = eventUUID.string

    /**
     * Name lookup into EventType2 using the category's toString text; a category with no
     * same-named constant makes valueOf throw, and the catch turns that into CUSTOM.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    fun payload(): ValvoNoPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoNextButtonTapEvent) return false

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
        return "InfoNextButtonTapEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    companion object
}
