/*
 * Holds the optional details of a route-preference state change for use as an event payload: the
 * old and new state strings, whether the transition was valid, and the route preference. Every
 * field defaults to null, so any subset may be set, and equals, hashCode and toString cover all
 * four fields.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

open class NavigationRiderPreferredRouteStateChangeEventPayload(
    @get:JvmName("oldState") val oldState: String? = null,
    @get:JvmName("newState") val newState: String? = null,
    val isStateTransitionValid: Boolean? = null,
    @get:JvmName("routePreference") val routePreference: String? = null
) : BaseEvent() {

    companion object {}

    override fun schemaName(): String {
        return this.javaClass.simpleName
    }

    /**
     * Only non-null fields produce entries, so a payload with no fields set leaves the map
     * unchanged. isStateTransitionValid is written as "true" or "false".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        oldState?.let { m -> map[prefix + "oldState"] = m.toString() }
        newState?.let { m -> map[prefix + "newState"] = m.toString() }
        isStateTransitionValid?.let { m -> map[prefix + "isStateTransitionValid"] = m.toString() }
        routePreference?.let { m -> map[prefix + "routePreference"] = m.toString() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigationRiderPreferredRouteStateChangeEventPayload) {
            return false
        }
        if (other.oldState != oldState) {
            return false
        }
        if (other.newState != newState) {
            return false
        }
        if (other.isStateTransitionValid != isStateTransitionValid) {
            return false
        }
        if (other.routePreference != routePreference) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so a payload whose fields are all null hashes to 0.
        var result = oldState?.hashCode() ?: 0
        result = 31 * result + (newState?.hashCode() ?: 0)
        result = 31 * result + (isStateTransitionValid?.hashCode() ?: 0)
        result = 31 * result + (routePreference?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavigationRiderPreferredRouteStateChangeEventPayload(oldState=$oldState, newState=$newState, isStateTransitionValid=$isStateTransitionValid, routePreference=$routePreference)"
    }
}
