/*
 * Payload for the take-photo event: an optional shared ValvoNoPayload plus an optional capture
 * source, both written into one flat string map.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.BaseEvent

data class CameraTakePhotoPayload(
    @get:JvmName("sharedPayload") val sharedPayload: ValvoNoPayload? = null,
    @get:JvmName("captureSource") val captureSource: String? = null
) : BaseEvent()  {
        /**
         * Shared fields go under prefix + "sharedPayload.". With prefix "e.", its keys sit beside
         * "e.captureSource", and null members add nothing.
         */
        override fun addToMap(prefix: String, map: MutableMap<String, String>) {
            sharedPayload?.addToMap(prefix + "sharedPayload.", map)
            captureSource?.let { map[prefix + "captureSource"] = it }
        }
        
        override fun schemaName(): String = this::class.java.simpleName
    companion object
}
