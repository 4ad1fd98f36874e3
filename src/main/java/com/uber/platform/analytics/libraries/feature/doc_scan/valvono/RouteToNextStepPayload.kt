/*
 * Combines two optional nested payloads into one analytics payload that flattens them into a
 * string map under distinct key prefixes.
 */
package com.uber.platform.analytics.libraries.feature.doc_scan.valvono

import app.analytics4.BaseEvent

open class RouteToNextStepPayload(
    @get:JvmName("sharedPayload") val sharedPayload: ValvoNoPayload? = null,
    @get:JvmName("nextStep") val nextStep: ValvoNoStepPayload? = null
) : BaseEvent() {

    /** Adds the nested payloads' fields to the flat map under the given prefix. */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Each nested payload writes under its own segment; with prefix "p." keys begin
        // "p.sharedPayload." or "p.nextStep.", and a null payload adds nothing.
        sharedPayload?.addToMap("${prefix}sharedPayload.", map)
        nextStep?.addToMap("${prefix}nextStep.", map)
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name.
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteToNextStepPayload) return false

        if (sharedPayload != other.sharedPayload) return false
        if (nextStep != other.nextStep) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property hashes to 0 through Kotlin's nullable hashCode extension.
        var result = sharedPayload.hashCode()
        result = 31 * result + nextStep.hashCode()
        return result
    }

    override fun toString(): String {
        return "RouteToNextStepPayload(sharedPayload=$sharedPayload, nextStep=$nextStep)"
    }

    companion object
}
