/*
 * Represents a tap on the launch-camera control as an Event2 whose type defaults to TAP and whose
 * payload is a BarcodeScanLaunchCameraPayload. The enum identifier supplies getUuid. The three
 * constructor properties together define equality, hashing and the toString text.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.common.analytics.AnalyticsEventType

open class BarcodeScanLaunchCameraTapEvent(
    @get:JvmName("eventUUID")
    val eventUUID: BarcodeScanLaunchCameraTapEnum,
    @get:JvmName("eventType")
    val eventType: AnalyticsEventType = AnalyticsEventType.TAP,
    @get:JvmName("payload")
    val payload: BarcodeScanLaunchCameraPayload,
    
) : Event2 {
    companion object {}
    
    override fun getUuid(): String {
        return eventUUID.string
    }
    
    override fun getType(): EventType2 {
        // If the supplied type, TAP included, has no EventType2 constant with the same text,
        // valueOf throws and the catch reports CUSTOM instead.
        return try {
            EventType2.valueOf(eventType.toString())
        } catch (e: Exception) {
            EventType2.CUSTOM
        }
    }
    
    override fun getPayload(): BarcodeScanLaunchCameraPayload {
        return payload
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BarcodeScanLaunchCameraTapEvent) {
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
        // Events that are equal under equals always share a hash, because both methods use exactly
        // the identifier, type and payload. For example, identifier hash 0 and type hash 5 give
        // 5*31 plus the payload hash.
        return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
    }
    
    override fun toString(): String {
        return "BarcodeScanLaunchCameraTapEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }
    
}
