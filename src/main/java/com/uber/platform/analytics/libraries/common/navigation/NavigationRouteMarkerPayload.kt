package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

/**
 * Payload shared by the route marker added and removed events. markerType is the only required
 * field; every other field may be null.
 */
open class NavigationRouteMarkerPayload(
    private val reason: String?,
    private val routeIndex: Int?,
    private val routeCount: Int?,
    private val selected: Boolean?,
    private val markerType: String,
    private val latitude: Double?,
    private val longitude: Double?,
    private val size: NavigationMarkerSize?,
    private val iconType: String?
) : BaseEvent() {
    open fun reason(): String? = reason

    open fun routeIndex(): Int? = routeIndex

    open fun routeCount(): Int? = routeCount

    open fun selected(): Boolean? = selected

    open fun markerType(): String = markerType

    open fun latitude(): Double? = latitude

    open fun longitude(): Double? = longitude

    open fun size(): NavigationMarkerSize? = size

    open fun iconType(): String? = iconType

    /**
     * Null fields are left out rather than written as "null", so consumers see a missing key. Each
     * key is the prefix plus the field name; for example, prefix "p." with routeIndex 2 writes
     * "p.routeIndex" -> "2".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        reason()?.let { map.put(prefix + "reason", it.toString()) }
        routeIndex()?.let { map.put(prefix + "routeIndex", it.toString()) }
        routeCount()?.let { map.put(prefix + "routeCount", it.toString()) }
        selected()?.let { map.put(prefix + "selected", it.toString()) }
        // markerType is non-null, so this key is always present.
        map.put(prefix + "markerType", markerType())
        latitude()?.let { map.put(prefix + "latitude", it.toString()) }
        longitude()?.let { map.put(prefix + "longitude", it.toString()) }
        size()?.let { map.put(prefix + "size", it.toString()) }
        iconType()?.let { map.put(prefix + "iconType", it.toString()) }
    }

    /**
     * Uses the runtime class, so a subclass reports its own simple name rather than
     * NavigationRouteMarkerPayload.
     */
    override fun schemaName(): String {
        return this::class.java.simpleName
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An `is` check, so a subclass instance with equal fields also compares equal.
        if (other !is NavigationRouteMarkerPayload) return false
        if (reason() != other.reason()) return false
        if (routeIndex() != other.routeIndex()) return false
        if (routeCount() != other.routeCount()) return false
        if (selected() != other.selected()) return false
        if (markerType() != other.markerType()) return false
        if (latitude() != other.latitude()) return false
        if (longitude() != other.longitude()) return false
        if (size() != other.size()) return false
        if (iconType() != other.iconType()) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, which keeps hashCode consistent with equals, where two nulls
        // compare equal. Each step multiplies by 31 before adding, so field order affects the
        // result.
        var result = reason()?.hashCode() ?: 0
        result = 31 * result + (routeIndex()?.hashCode() ?: 0)
        result = 31 * result + (routeCount()?.hashCode() ?: 0)
        result = 31 * result + (selected()?.hashCode() ?: 0)
        result = 31 * result + markerType().hashCode()
        result = 31 * result + (latitude()?.hashCode() ?: 0)
        result = 31 * result + (longitude()?.hashCode() ?: 0)
        result = 31 * result + (size()?.hashCode() ?: 0)
        result = 31 * result + (iconType()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavigationRouteMarkerPayload(reason=${reason()}, routeIndex=${routeIndex()}, routeCount=${routeCount()}, selected=${selected()}, markerType=${markerType()}, latitude=${latitude()}, longitude=${longitude()}, size=${size()}, iconType=${iconType()})"
    }

    companion object {
        /**
         * Returns new Builder object for [NavigationRouteMarkerPayload].
         */
        fun newBuilder(): Builder = Builder()
    }

    /**
     * Builder class for [NavigationRouteMarkerPayload].
     */
    open class Builder(
        private var reason: String? = null,
        private var routeIndex: Int? = null,
        private var routeCount: Int? = null,
        private var selected: Boolean? = null,
        private var markerType: String? = null,
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var size: NavigationMarkerSize? = null,
        private var iconType: String? = null
    ) {
        /**
         * Setter for [reason]
         *
         * @param reason of type [String] to set.
         * @return The [Builder].
         */
        open fun setReason(reason: String?) = apply { this.reason = reason }

        /**
         * Setter for [routeIndex]
         *
         * @param routeIndex of type [Int] to set.
         * @return The [Builder].
         */
        open fun setRouteIndex(routeIndex: Int?) = apply { this.routeIndex = routeIndex }

        /**
         * Setter for [routeCount]
         *
         * @param routeCount of type [Int] to set.
         * @return The [Builder].
         */
        open fun setRouteCount(routeCount: Int?) = apply { this.routeCount = routeCount }

        /**
         * Setter for [selected]
         *
         * @param selected of type [Boolean] to set.
         * @return The [Builder].
         */
        open fun setSelected(selected: Boolean?) = apply { this.selected = selected }

        /**
         * Setter for [markerType]
         *
         * @param markerType of type [String] to set.
         * @return The [Builder].
         */
        open fun setMarkerType(markerType: String) = apply { this.markerType = markerType }

        /**
         * Setter for [latitude]
         *
         * @param latitude of type [Double] to set.
         * @return The [Builder].
         */
        open fun setLatitude(latitude: Double?) = apply { this.latitude = latitude }

        /**
         * Setter for [longitude]
         *
         * @param longitude of type [Double] to set.
         * @return The [Builder].
         */
        open fun setLongitude(longitude: Double?) = apply { this.longitude = longitude }

        /**
         * Setter for [size]
         *
         * @param size of type [NavigationMarkerSize] to set.
         * @return The [Builder].
         */
        open fun setSize(size: NavigationMarkerSize?) = apply { this.size = size }

        /**
         * Setter for [iconType]
         *
         * @param iconType of type [String] to set.
         * @return The [Builder].
         */
        open fun setIconType(iconType: String?) = apply { this.iconType = iconType }

        /**
         * Builds & returns [NavigationRouteMarkerPayload].
         */
        open fun build(): NavigationRouteMarkerPayload {
            // Only markerType is checked here. Any other field that was never set passes through
            // as null.
            return NavigationRouteMarkerPayload(
                reason = reason,
                routeIndex = routeIndex,
                routeCount = routeCount,
                selected = selected,
                markerType = markerType ?: throw NullPointerException("markerType is null!").also {
                    // Logged before the NullPointerException is thrown, because also runs on the
                    // exception first.
                    Logger.forKey("analytics_event_creation_failed")
                        .log("markerType is null!")
                },
                latitude = latitude,
                longitude = longitude,
                size = size,
                iconType = iconType
            )
        }
    }
}
