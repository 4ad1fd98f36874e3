/*
 * Packages an enum identifier, an AnalyticsEventType that defaults to CUSTOM and a
 * BarcodeScanHelpPayload as an Event2, and hands them back through getUuid, getType and
 * getPayload. Equality, hashing and toString all work over those same three properties.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.Event2
import app.analytics4.EventType2
import com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan.common.analytics.AnalyticsEventType

open class BarcodeScanHelpDismissEvent(
    @get:JvmName("eventUUID")
    val eventUUID: BarcodeScanHelpDismissEnum,
    @get:JvmName("eventType")
    val eventType: AnalyticsEventType = AnalyticsEventType.CUSTOM,
    @get:JvmName("payload")
    val payload: BarcodeScanHelpPayload,
    
) : Event2 {
    companion object {}
    
    override fun getUuid(): String {
        return eventUUID.string
    }
    
    override fun getType(): EventType2 {
        // Converts eventType by looking up the EventType2 constant that matches the text of
        // eventType.toString(). If none matches, the exception is caught and CUSTOM is returned,
        // so an unmatched type does not propagate out of this getter.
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
        if (other !is BarcodeScanHelpDismissEvent) {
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
        // Folds the three hashes in the same order that equals compares them, multiplying by 31 at
        // each step. For example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026, and large values
        // wrap within Int.
        return (eventUUID.hashCode() * 31 + eventType.hashCode()) * 31 + payload.hashCode()
    }
    
    override fun toString(): String {
        return "BarcodeScanHelpDismissEvent(eventUUID=$eventUUID, eventType=$eventType, payload=$payload)"
    }
    
}
