/*
 * Wraps an optional BarcodeScanVerificationPayload and flattens it into a string map for an event.
 * Equality and hashing depend on that one property alone.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.BaseEvent

open class BarcodeScanHelpPayload(
    @get:JvmName("sharedPayload")
    val sharedPayload: BarcodeScanVerificationPayload? = null,
    
) : BaseEvent() {
    companion object {}
    
    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>
    ) {
        // When sharedPayload is null, nothing is written to the map. Otherwise the prefix is
        // extended, so prefix "help." is passed on as "help.sharedPayload." to the nested payload.
        if (this.sharedPayload != null) {
            sharedPayload.addToMap("${prefix}sharedPayload.", map)
        }
    }
    
    override fun schemaName(): String {
        return javaClass.simpleName
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BarcodeScanHelpPayload) {
            return false
        }
        if (sharedPayload != other.sharedPayload) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        // A null sharedPayload hashes to 0, which matches equals treating two null-holding
        // payloads as equal.
        return sharedPayload?.hashCode() ?: 0
    }
    
    override fun toString(): String {
        return "BarcodeScanHelpPayload(sharedPayload=$sharedPayload)"
    }
    
}
