/*
 * Carries one analytics payload about quick maneuvers: an active flag, start and end coordinates,
 * the seconds until the next two maneuvers and an optional surface. Callers assemble it through
 * the Builder, whose build checks that every field except surface was set. addToMap then flattens
 * the fields into prefixed string pairs. equals and hashCode walk the same fields in the same
 * order, so they agree with each other, and toString renders them all for logs.
 */
package com.uber.platform.analytics.libraries.common.navigation

import app.analytics4.BaseEvent
import logging.Logger

/**
 * The JvmName annotations keep Java getters named after the properties, for example
 * startPositionLat() rather than getStartPositionLat(); isActive needs none because Kotlin already
 * names the getter of an is-prefixed Boolean property isActive().
 */
open class NavigationQuickManeuversImpressionEventPayload(
    val isActive: Boolean,
    @get:JvmName("startPositionLat") val startPositionLat: Double,
    @get:JvmName("startPositionLong") val startPositionLong: Double,
    @get:JvmName("endPositionLat") val endPositionLat: Double,
    @get:JvmName("endPositionLong") val endPositionLong: Double,
    @get:JvmName("durationSecondsNextManeuver") val durationSecondsNextManeuver: Double,
    @get:JvmName("durationSecondsNextToNextManeuver") val durationSecondsNextToNextManeuver: Double,
    @get:JvmName("surface") val surface: NavigationSurfaceType?
) : BaseEvent() {
    /**
     * Uses the runtime class, so a subclass of this open class reports its own simple name rather
     * than this one's.
     */
    override fun schemaName(): String {
        return this.javaClass.simpleName
    }

    /**
     * Writes each field's toString under prefix plus the field name: with prefix "nav." and
     * startPositionLat 37.5, the map gets "nav.startPositionLat" -> "37.5". Keys already present
     * under the same name are overwritten.
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "isActive"] = isActive.toString()
        map[prefix + "startPositionLat"] = startPositionLat.toString()
        map[prefix + "startPositionLong"] = startPositionLong.toString()
        map[prefix + "endPositionLat"] = endPositionLat.toString()
        map[prefix + "endPositionLong"] = endPositionLong.toString()
        map[prefix + "durationSecondsNextManeuver"] = durationSecondsNextManeuver.toString()
        map[prefix + "durationSecondsNextToNextManeuver"] = durationSecondsNextToNextManeuver.toString()
        // surface is the only optional field, so a null surface leaves its key out of the map
        // instead of writing "null".
        surface?.let { m -> map[prefix + "surface"] = m.toString() }
    }

    companion object {
        /**
         * JvmStatic lets Java callers write
         * NavigationQuickManeuversImpressionEventPayload.builder() without going through
         * Companion.
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavigationQuickManeuversImpressionEventPayload) {
            return false
        }
        if (other.isActive != isActive) {
            return false
        }
        // Doubles are compared with compareTo rather than ==, so two NaN values count as equal and
        // 0.0 differs from -0.0. This matches how Double.hashCode treats those values, which keeps
        // equals and hashCode consistent.
        if (other.startPositionLat.compareTo(startPositionLat) != 0) {
            return false
        }
        if (other.startPositionLong.compareTo(startPositionLong) != 0) {
            return false
        }
        if (other.endPositionLat.compareTo(endPositionLat) != 0) {
            return false
        }
        if (other.endPositionLong.compareTo(endPositionLong) != 0) {
            return false
        }
        if (other.durationSecondsNextManeuver.compareTo(durationSecondsNextManeuver) != 0) {
            return false
        }
        if (other.durationSecondsNextToNextManeuver.compareTo(durationSecondsNextToNextManeuver) != 0) {
            return false
        }
        return other.surface == surface
    }

    override fun hashCode(): Int {
        // Uses a multiply-by-31 chain over the fields in declaration order. A null surface adds 0,
        // which matches equals treating two null surfaces as equal.
        var result = isActive.hashCode() * 31 + startPositionLat.hashCode()
        result = 31 * result + startPositionLong.hashCode()
        result = 31 * result + endPositionLat.hashCode()
        result = 31 * result + endPositionLong.hashCode()
        result = 31 * result + durationSecondsNextManeuver.hashCode()
        result = 31 * result + durationSecondsNextToNextManeuver.hashCode()
        result = 31 * result + (surface?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NavigationQuickManeuversImpressionEventPayload(" +
                "isActive=$isActive, " +
                "startPositionLat=$startPositionLat, " +
                "startPositionLong=$startPositionLong, " +
                "endPositionLat=$endPositionLat, " +
                "endPositionLong=$endPositionLong, " +
                "durationSecondsNextManeuver=$durationSecondsNextManeuver, " +
                "durationSecondsNextToNextManeuver=$durationSecondsNextToNextManeuver, " +
                "surface=$surface" +
                ")"
    }

    /**
     * Holds every field as nullable so that an unset field can be told apart from a set one; each
     * starts null unless it is passed to the constructor.
     */
    open class Builder(
        private var isActive: Boolean? = null,
        private var startPositionLat: Double? = null,
        private var startPositionLong: Double? = null,
        private var endPositionLat: Double? = null,
        private var endPositionLong: Double? = null,
        private var durationSecondsNextManeuver: Double? = null,
        private var durationSecondsNextToNextManeuver: Double? = null,
        private var surface: NavigationSurfaceType? = null
    ) {
        /**
         * Each setter stores its value and returns this same Builder through apply. Calls can
         * therefore be chained in any order, and a later call overwrites an earlier one.
         */
        open fun isActive(isActive: Boolean) = apply { this.isActive = isActive }
        open fun startPositionLat(startPositionLat: Double) = apply { this.startPositionLat = startPositionLat }
        open fun startPositionLong(startPositionLong: Double) = apply { this.startPositionLong = startPositionLong }
        open fun endPositionLat(endPositionLat: Double) = apply { this.endPositionLat = endPositionLat }
        open fun endPositionLong(endPositionLong: Double) = apply { this.endPositionLong = endPositionLong }
        open fun durationSecondsNextManeuver(durationSecondsNextManeuver: Double) = apply { this.durationSecondsNextManeuver = durationSecondsNextManeuver }
        open fun durationSecondsNextToNextManeuver(durationSecondsNextToNextManeuver: Double) = apply { this.durationSecondsNextToNextManeuver = durationSecondsNextToNextManeuver }
        open fun surface(surface: NavigationSurfaceType?) = apply { this.surface = surface }

        /**
         * Checks the required fields in declaration order and stops at the first null. It logs the
         * field name under the key analytics_event_creation_failed, then throws a
         * NullPointerException with the same message. For example,
         * builder().isActive(true).build() fails on startPositionLat and never inspects the later
         * fields. surface is passed through and may stay null.
         */
        open fun build(): NavigationQuickManeuversImpressionEventPayload {
            return NavigationQuickManeuversImpressionEventPayload(
                isActive ?: run {
                    val e = NullPointerException("isActive is null!")
                    Logger.withKey("analytics_event_creation_failed").error("isActive is null!")
                    throw e
                },
                startPositionLat ?: run {
                    val e = NullPointerException("startPositionLat is null!")
                    Logger.withKey("analytics_event_creation_failed").error("startPositionLat is null!")
                    throw e
                },
                startPositionLong ?: run {
                    val e = NullPointerException("startPositionLong is null!")
                    Logger.withKey("analytics_event_creation_failed").error("startPositionLong is null!")
                    throw e
                },
                endPositionLat ?: run {
                    val e = NullPointerException("endPositionLat is null!")
                    Logger.withKey("analytics_event_creation_failed").error("endPositionLat is null!")
                    throw e
                },
                endPositionLong ?: run {
                    val e = NullPointerException("endPositionLong is null!")
                    Logger.withKey("analytics_event_creation_failed").error("endPositionLong is null!")
                    throw e
                },
                durationSecondsNextManeuver ?: run {
                    val e = NullPointerException("durationSecondsNextManeuver is null!")
                    Logger.withKey("analytics_event_creation_failed").error("durationSecondsNextManeuver is null!")
                    throw e
                },
                durationSecondsNextToNextManeuver ?: run {
                    val e = NullPointerException("durationSecondsNextToNextManeuver is null!")
                    Logger.withKey("analytics_event_creation_failed").error("durationSecondsNextToNextManeuver is null!")
                    throw e
                },
                surface
            )
        }
    }
}
