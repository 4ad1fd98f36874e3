/*
 * Describes a route impression for analytics with an optional trace identifier and surface.
 * addToMap flattens whichever of the two are set into prefixed string entries. The Builder
 * assembles the payload in steps.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent

open class NavigationRouteImpressionPayload(
    @get:JvmName("traceUuid") val traceUuid: String? = null,
    @get:JvmName("surface") val surface: NavigationSurfaceType? = null
) : BaseEvent() {
    override fun schemaName(): String {
        return this.javaClass.simpleName
    }

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        traceUuid?.let { m -> map[prefix + "traceUuid"] = m.toString() }
        surface?.let { m -> map[prefix + "surface"] = m.toString() }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigationRouteImpressionPayload) {
            return false
        }
        if (other.traceUuid != traceUuid) {
            return false
        }
        return other.surface == surface
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so builder().build() hashes to 0 and is equal to any other
        // payload whose two fields are both null.
        var result = traceUuid?.hashCode() ?: 0
        result = 31 * result + (surface?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavigationRouteImpressionPayload(" +
                "traceUuid=$traceUuid, " +
                "surface=$surface" +
                ")"
    }

    open class Builder(
        private var traceUuid: String? = null,
        private var surface: NavigationSurfaceType? = null
    ) {
        open fun traceUuid(traceUuid: String?) = apply { this.traceUuid = traceUuid }
        open fun surface(surface: NavigationSurfaceType?) = apply { this.surface = surface }

        /**
         * Unlike the quick-maneuvers builder, nothing is required here. build never throws, and an
         * empty builder yields a payload with both fields null.
         */
        open fun build(): NavigationRouteImpressionPayload {
            return NavigationRouteImpressionPayload(
                traceUuid,
                surface
            )
        }
    }
}
