/*
 * Packages a tap analytics event as an Event2 from three values: an identifier enum whose string
 * becomes the uuid, a category defaulting to TAP, and a ValvoNoPayload. Equality, hashing and the
 * printed form all cover those three values.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType
import app.analytics4.Event2
import app.analytics4.EventType2

open class PreviewBackButtonTapEvent(
    @get:JvmName("eventUUID") val eventUUID: PreviewBackButtonTapEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    private val payload: ValvoNoPayload
) : Event2 {
    override fun getPayload(): ValvoNoPayload = payload

    override fun getUuid(): String = eventUUID.string

    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    /**
     * Returns the same payload object as getPayload.
     */
    fun payload(): ValvoNoPayload = payload

    /**
     * The is check lets subclass instances through, after which all three properties must match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewBackButtonTapEvent) return false

        if (eventUUID != other.eventUUID) return false
        if (eventType != other.eventType) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Folds the three property hashes with multiplier 31, in the same order that equals compares
     * them.
     */
    override fun hashCode(): Int {
        var result = eventUUID.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreviewBackButtonTapEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    companion object
}
