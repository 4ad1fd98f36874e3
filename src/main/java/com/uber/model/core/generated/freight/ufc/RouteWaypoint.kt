/*
 * Holds a waypoint as a tagged value: a RouteWaypointUnionType tag plus an optional
 * LaneFacilitySummary, with value-style equality, hashing, destructuring and copy. Instances come
 * from the constructor, the Builder or the companion factories. createFacilitySummary and
 * createUnknown fix the tag, while builder() starts from UNKNOWN with no summary. toBuilder and
 * copy carry both fields into a new instance, and stub fills them through RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RouteWaypoint_GsonTypeAdapter::class)
open class RouteWaypoint(
    private val facilitySummary: LaneFacilitySummary? = null,
    private val type: RouteWaypointUnionType = RouteWaypointUnionType.UNKNOWN,
) {
    // Computed once, on first use.
    internal open val _toString: String by lazy {
        // Built from the accessors rather than the fields, and the resulting text is reused by
        // every later toString call.
        val valueString = facilitySummary().toString()
        "RouteWaypoint(type=" + type() + ", facilitySummary=" + valueString + ")"
    }

    open fun facilitySummary(): LaneFacilitySummary? {
        return this.facilitySummary
    }

    open fun type(): RouteWaypointUnionType {
        return this.type
    }

    open fun isFacilitySummary(): Boolean {
        return type() == RouteWaypointUnionType.FACILITY_SUMMARY
    }

    open fun isUnknown(): Boolean {
        return type() == RouteWaypointUnionType.UNKNOWN
    }

    internal open fun toBuilder(): Builder {
        return Builder(facilitySummary(), type())
    }

    override fun toString(): String {
        return _toString
    }

    operator fun component1(): LaneFacilitySummary? {
        return facilitySummary()
    }

    operator fun component2(): RouteWaypointUnionType {
        return type()
    }

    fun copy(
        facilitySummary: LaneFacilitySummary? = this.facilitySummary(),
        type: RouteWaypointUnionType = this.type(),
    ): RouteWaypoint {
        return RouteWaypoint(facilitySummary, type)
    }

    /**
     * Two waypoints are equal when both fields match; because the check is `is RouteWaypoint`, a
     * subclass instance can equal a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RouteWaypoint) {
            return false
        }
        if (facilitySummary() != other.facilitySummary()) {
            return false
        }
        return type() == other.type()
    }

    override fun hashCode(): Int {
        // A null summary contributes 0, so for a waypoint without a summary the hash is just
        // type().hashCode().
        return (facilitySummary()?.hashCode() ?: 0) * 31 + type().hashCode()
    }

    open class Builder(
        private var facilitySummary: LaneFacilitySummary? = null,
        private var type: RouteWaypointUnionType? = RouteWaypointUnionType.UNKNOWN,
    ) {
        open fun facilitySummary(facilitySummary: LaneFacilitySummary?): Builder {
            this.facilitySummary = facilitySummary
            return this
        }

        open fun type(type: RouteWaypointUnionType): Builder {
            this.type = type
            return this
        }

        open fun build(): RouteWaypoint {
            val facilitySummary = this.facilitySummary
            // The setter only takes a non-null value, so type can be null here only if the Builder
            // constructor was given null.
            val type = this.type ?: throw NullPointerException("type is null!")
            return RouteWaypoint(facilitySummary, type)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from random stub values, so callers should overwrite any field they depend
            // on.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): RouteWaypoint {
            return RouteWaypoint(
                RandomUtil.nullableOf(LaneFacilitySummary.Companion::stub),
                RandomUtil.randomMemberOf(RouteWaypointUnionType::class.java),
            )
        }

        @JvmStatic
        fun createFacilitySummary(facilitySummary: LaneFacilitySummary?): RouteWaypoint {
            // The tag is FACILITY_SUMMARY even when facilitySummary is null, so
            // isFacilitySummary() returns true for such an instance.
            return RouteWaypoint(facilitySummary, RouteWaypointUnionType.FACILITY_SUMMARY)
        }

        @JvmStatic
        fun createUnknown(): RouteWaypoint {
            // facilitySummary keeps its default of null.
            return RouteWaypoint(type = RouteWaypointUnionType.UNKNOWN)
        }
    }
}
