/*
 * Holds the payload for a help-node event on the info screen: an optional shared InfoScreenPayload
 * and an optional help node id. Both are written into a flat string map and compared by value.
 */
package com.uber.platform.analytics.libraries.feature.safety_identity.info_screen

import app.analytics4.BaseEvent

open class InfoScreenHelpNodePayload(
    private val sharedPayload: InfoScreenPayload? = null,
    private val helpNodeId: String? = null
) : BaseEvent() {
    open fun sharedPayload(): InfoScreenPayload? = sharedPayload

    open fun helpNodeId(): String? = helpNodeId

    /**
     * Nested fields are flattened with a dotted prefix. The shared payload writes under prefix +
     * "sharedPayload.", the id goes to prefix + "helpNodeId", and a null field adds no key at all.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        sharedPayload()?.addToMap(prefix + "sharedPayload.",map)
        helpNodeId()?.let { value ->
            map[prefix + "helpNodeId"] = value.toString()
        }
    }

    override fun schemaName(): String = this::class.java.simpleName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoScreenHelpNodePayload) return false
        if (sharedPayload() != other.sharedPayload()) return false
        if (helpNodeId() != other.helpNodeId()) return false
        return true
    }

    override fun hashCode(): Int {
        return (sharedPayload()?.hashCode() ?: 0) * 31 + (helpNodeId()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "InfoScreenHelpNodePayload(sharedPayload=" + sharedPayload() + ", helpNodeId=" + helpNodeId() + ")"
    }

    companion object
}
