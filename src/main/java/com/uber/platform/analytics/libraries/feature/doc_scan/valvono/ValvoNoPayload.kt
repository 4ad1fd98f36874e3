/*
 * Flattens a source, a tracking id and an optional ValvoNoStepPayload into string map entries
 * under a caller-supplied prefix, skipping null fields.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.BaseEvent

data class ValvoNoPayload(
    @get:JvmName("valvoNoSource") val valvoNoSource: String? = null,
    @get:JvmName("valvoNoTrackingId") val valvoNoTrackingId: String? = null,
    @get:JvmName("stepPayload") val stepPayload: ValvoNoStepPayload? = null
) : BaseEvent()  {
        /** The step the flow is on. */
        fun currentStep(): ValvoNoStepPayload? = stepPayload

        override fun addToMap(prefix: String, map: MutableMap<String, String>) {
            valvoNoSource?.let { map[prefix + "valvoNoSource"] = it }
            valvoNoTrackingId?.let { map[prefix + "valvoNoTrackingId"] = it }
            // Nests the step under prefix plus "stepPayload."; with prefix "p." its stepId lands
            // at "p.stepPayload.stepId", and a null step adds nothing.
            stepPayload?.addToMap(prefix + "stepPayload.", map)
        }

        override fun schemaName(): String = this::class.java.simpleName
    companion object
}
