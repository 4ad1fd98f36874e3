/*
 * Holds a map marker's type and optional size as the payload of marker lifecycle events. The
 * analytics library receives them as flat string entries through addToMap. The builder requires
 * markerType before build, while size may stay null.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

public open class NavigationMapMarkerLifecyclePayload @JvmOverloads constructor(
        @get:JvmName("markerType") val markerType: String,
        @get:JvmName("size") val size: NavigationMarkerSize?,
) : BaseEvent() {

    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        // Each key is the caller's prefix plus the field name, so prefix "marker." gives
        // "marker.markerType".
        map["${prefix}markerType"] = markerType
        // A null size adds no key at all rather than the text "null".
        size?.let {
            map["${prefix}size"] = it.toString()
        }
    }

    override fun schemaName(): String {
        // Uses the runtime class, so a subclass reports its own simple name.
        return javaClass.simpleName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationMapMarkerLifecyclePayload) return false
        if (markerType != other.markerType) return false
        return size == other.size
    }

    override fun hashCode(): Int {
        // A null size adds 0, so markerType "a" without a size hashes to "a".hashCode() * 31.
        return markerType.hashCode() * 31 + (size?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "NavigationMapMarkerLifecyclePayload(markerType=$markerType, size=$size)"
    }

    public companion object {
        @JvmStatic
        public fun builder(): Builder = Builder()
    }

    public open class Builder constructor(
            private var markerType: String? = null,
            private var size: NavigationMarkerSize? = null,
    ) {

        public open fun markerType(markerType: String): Builder = 
                apply { this.markerType = markerType }

        public open fun size(size: NavigationMarkerSize?): Builder = 
                apply { this.size = size }

        // A missing marker type is reported before the exception is thrown.
        public open fun build(): NavigationMapMarkerLifecyclePayload {
            val markerType = this.markerType ?: run {
                val exception = NullPointerException("markerType is null!")
                Logger.forKey("analytics_event_creation_failed").error("markerType is null!")
                throw exception
            }
            return NavigationMapMarkerLifecyclePayload(
                markerType,
                size,
            )
        }
    }
}
