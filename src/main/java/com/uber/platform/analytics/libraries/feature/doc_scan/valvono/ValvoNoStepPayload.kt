/*
 * Writes the non-null step fields into a string map under the given prefix, and names its schema
 * by the runtime class's simple name.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.BaseEvent

data class ValvoNoStepPayload(
    @get:JvmName("stepId") val stepId: String? = null,
    @get:JvmName("stepType") val stepType: String? = null,
    @get:JvmName("stepNumber") val stepNumber: Int? = null,
    @get:JvmName("currentDocumentTypeUUID") val currentDocumentTypeUUID: String? = null
) : BaseEvent()  {
        override fun addToMap(prefix: String, map: MutableMap<String, String>) {
            stepId?.let { map[prefix + "stepId"] = it }
            stepType?.let { map[prefix + "stepType"] = it }
            // The integer is stored as decimal text, so stepNumber 3 becomes the value "3", and a
            // null stepNumber leaves the key out.
            stepNumber?.let { map[prefix + "stepNumber"] = it.toString() }
            currentDocumentTypeUUID?.let { map[prefix + "currentDocumentTypeUUID"] = it }
        }

        override fun schemaName(): String = this::class.java.simpleName
    companion object
}
