/*
 * Holds the optional shared verification payload for a launch-camera tap and writes it into the
 * event map under a sharedPayload key segment.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.barcode_scan

import app.analytics4.BaseEvent

open class BarcodeScanLaunchCameraPayload(
    @get:JvmName("sharedPayload")
    val sharedPayload: BarcodeScanVerificationPayload? = null,
    
) : BaseEvent() {
    companion object {}
    
    override fun addToMap(
        prefix: String,
        map: MutableMap<String, String>
    ) {
        if (this.sharedPayload != null) {
            // Appending "sharedPayload." to the caller's prefix keeps the nested keys distinct.
            // With an empty prefix, the nested prefix is just "sharedPayload.", and a null value
            // adds no entries at all.
            sharedPayload.addToMap("${prefix}sharedPayload.", map)
        }
    }
    
    override fun schemaName(): String {
        // Returns the runtime class's simple name, so a subclass of this open class reports its
        // own name instead.
        return javaClass.simpleName
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BarcodeScanLaunchCameraPayload) {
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
        return "BarcodeScanLaunchCameraPayload(sharedPayload=$sharedPayload)"
    }
    
}
