/*
 * Payload for the action-requested event: an optional shared ValvoNoPayload plus an optional
 * action id and action type, flattened into one string map.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.BaseEvent

data class ValvoNoActionRequestedPayload(
    @get:JvmName("sharedPayload") val sharedPayload: ValvoNoPayload? = null,
    @get:JvmName("actionId") val actionId: String? = null,
    @get:JvmName("actionType") val actionType: String? = null
) : BaseEvent()  {
        /**
         * Null members leave no key. For example, prefix "r." with only actionId "7" set writes
         * only "r.actionId" = "7".
         */
        override fun addToMap(prefix: String, map: MutableMap<String, String>) {
            sharedPayload?.addToMap(prefix + "sharedPayload.", map)
            actionId?.let { map[prefix + "actionId"] = it }
            actionType?.let { map[prefix + "actionType"] = it }
        }
        
        override fun schemaName(): String = this::class.java.simpleName
    companion object
}
