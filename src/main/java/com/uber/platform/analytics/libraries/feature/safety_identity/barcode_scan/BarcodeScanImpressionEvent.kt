/*
 * Represents a barcode-scan impression as an Event2 whose payload is a
 * BarcodeScanVerificationPayload used directly, without the sharedPayload wrapper that the help
 * and tap payloads add. The type defaults to IMPRESSION. Equals, hashCode and toString each cover
 * the identifier, the type and the payload.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.common.analytics.AnalyticsEventType

open class BarcodeScanImpressionEvent(
    @get:JvmName("eventUUID")
    val eventUUID: BarcodeScanImpressionEnum,
    @get:JvmName("eventType")
    val eventType: AnalyticsEventType = AnalyticsEventType.IMPRESSION,
    @get:JvmName("payload")
    val payload: BarcodeScanVerificationPayload,
    
) : Event2 {
    companion object {}
    
    override fun getUuid(): String {
        return eventUUID.string
    }
    
    override fun getType(): EventType2 {
        // An AnalyticsEventType whose text has no matching EventType2 constant falls back to
        // CUSTOM, so only matching types keep their own category.
        return try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }
    
    override fun getPayload(): BarcodeScanVerificationPayload {
        return payload
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BarcodeScanImpressionEvent) {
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
        // The string lists all three properties, so the payload's own toString output is embedded
        // inside it.
        return "BarcodeScanImpressionEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }
    
}
