/*
 * Payload for the aborted event: an optional shared ValvoNoPayload and an optional reason string,
 * flattened under a prefix.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.BaseEvent

data class ValvoNoAbortedPayload(
    @get:JvmName("sharedPayload") val sharedPayload: ValvoNoPayload? = null,
    @get:JvmName("reason") val reason: String? = null
) : BaseEvent()  {
        /**
         * The shared payload writes its keys with "sharedPayload." added to the prefix. The reason
         * is written only when non-null.
         */
        override fun addToMap(prefix: String, map: MutableMap<String, String>) {
            sharedPayload?.addToMap(prefix + "sharedPayload.", map)
            reason?.let { map[prefix + "reason"] = it }
        }
        
        override fun schemaName(): String = this::class.java.simpleName
    companion object
}
