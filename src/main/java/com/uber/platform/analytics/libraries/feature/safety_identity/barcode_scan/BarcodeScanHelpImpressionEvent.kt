/*
 * Represents a help-screen impression as an Event2 that carries an enum identifier, an
 * AnalyticsEventType defaulting to IMPRESSION and a BarcodeScanHelpPayload. Callers read each part
 * through the Event2 getters. Because equals and hashCode compare all three, equal events collapse
 * into one entry in sets and maps.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.common.analytics.AnalyticsEventType

open class BarcodeScanHelpImpressionEvent(
    @get:JvmName("eventUUID")
    val eventUUID: BarcodeScanHelpImpressionEnum,
    @get:JvmName("eventType")
    val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    @get:JvmName("payload")
    val payload: BarcodeScanHelpPayload,
    
) : Event2 {
    companion object {}
    
    override fun getUuid(): String {
        return eventUUID.string
    }
    
    override fun getType(): EventType2 {
        return try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }
    
    override fun getPayload(): BarcodeScanHelpPayload {
        return payload
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // This uses an is check rather than comparing classes, so an instance of a subclass of
        // this open class can compare equal to a base instance with the same fields.
        if (other !is BarcodeScanHelpImpressionEvent) {
            return false
        }
        if (eventUUID != other.eventUUID) {
            return false
        }
        if (eventType != other.eventType) {
            return false
        }
        if (payload != other.payload) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
    }
    
    override fun toString(): String {
        return "BarcodeScanHelpImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }
    
}
