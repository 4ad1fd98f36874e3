/*
 * Carries the optional shared verification payload for a manual-entry tap and flattens it into a
 * string map. Equality, hashing and toString are all based on that single property.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.BaseEvent

open class BarcodeScanManualEntryPayload(
    @get:JvmName("sharedPayload")
    val sharedPayload: BarcodeScanVerificationPayload? = null,
    
) : BaseEvent() {
    companion object {}
    
    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>
    ) {
        if (this.sharedPayload != null) {
            // Delegates to the shared payload with the prefix plus "sharedPayload.", so prefix
            // "x." becomes "x.sharedPayload.". When the property is null, the map is left
            // unchanged.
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
        if (other !is BarcodeScanManualEntryPayload) {
            return false
        }
        if (sharedPayload != other.sharedPayload) {
            return false
        }
        return true
    }
    
    override fun hashCode(): Int {
        return sharedPayload?.hashCode() ?: 0
    }
    
    override fun toString(): String {
        return "BarcodeScanManualEntryPayload(sharedPayload=$sharedPayload)"
    }
    
}
