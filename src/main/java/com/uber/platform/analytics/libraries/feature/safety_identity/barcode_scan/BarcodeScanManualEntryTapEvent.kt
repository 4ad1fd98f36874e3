/*
 * Represents a manual-entry tap as an Event2 that holds an enum identifier, an AnalyticsEventType
 * defaulting to TAP and a BarcodeScanManualEntryPayload. Getters expose each part. Two events are
 * equal only when the identifier, type and payload all match.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.common.analytics.AnalyticsEventType

open class BarcodeScanManualEntryTapEvent(
    @get:JvmName("eventUUID")
    val eventUUID: BarcodeScanManualEntryTapEnum,
    @get:JvmName("eventType")
    val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    @get:JvmName("payload")
    val payload: BarcodeScanManualEntryPayload,
    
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
    
    override fun getPayload(): BarcodeScanManualEntryPayload {
        return payload
    }
    
    override fun equals(other: Any?): Boolean {
        // The identity check returns true at once when an event is compared with itself, before
        // any property comparisons run.
        if (this === other) {
            return true
        }
        if (other !is BarcodeScanManualEntryTapEvent) {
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
        // Mixes the identifier, type and payload hashes with a factor of 31 per step. For example,
        // hashes 2, 0 and 7 give (2*31+0)*31+7 = 1929.
        return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
    }
    
    override fun toString(): String {
        return "BarcodeScanManualEntryTapEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }
    
}
