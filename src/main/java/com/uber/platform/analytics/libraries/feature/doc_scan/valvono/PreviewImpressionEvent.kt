/*
 * Holds an impression analytics event: an identifier enum, a category that defaults to IMPRESSION,
 * and a ValvoNoPayload. The Event2 getters expose them, with the category mapped into EventType2,
 * and the class compares and hashes by all three.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import com.uber.platform.analytics.libraries.feature.doc_scan.common.analytics.AnalyticsEventType
import app.analytics4.Event2
import app.analytics4.EventType2

open class PreviewImpressionEvent(
    @get:JvmName("eventUUID") val eventUUID: PreviewImpressionEnum,
    @get:JvmName("eventType") val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    private val payload: ValvoNoPayload
) : Event2 {
    override fun getPayload(): ValvoNoPayload = payload

    /**
     * The reported uuid comes from the enum constant's string property.
     */
    override fun getUuid(): String = eventUUID.string

    /**
     * Resolves by name, so only categories whose toString text matches an EventType2 constant keep
     * their own type; the rest fall back to CUSTOM.
     */
    override fun getType(): EventType2 = try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }

    fun payload(): ValvoNoPayload = payload

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewImpressionEvent) return false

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
        return "PreviewImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }

    companion object
}
