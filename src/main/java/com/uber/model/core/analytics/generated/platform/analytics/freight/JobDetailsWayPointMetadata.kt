/*
 * Carries a job UUID plus an optional rating and waypoint type as an analytics event payload,
 * which it flattens into a string map under a key prefix supplied by the caller. Instances are
 * immutable, and changes go through toBuilder or copy, which each produce a new object. The
 * Builder requires jobUUID to be set before build succeeds. The companion offers an empty builder,
 * plus stub and builderWithDefaults, which fill every field from RandomUtil so callers can
 * override only the fields they care about.
 */
package com.uber.model.core.analytics.generated.platform.analytics.freight

import app.analytics4.BaseEvent
import logging.Logger
import com.uber.model.core.internal.RandomUtil

open class JobDetailsWayPointMetadata(
    private val jobUUID: String,
    private val rating: String? = null,
    private val waypointType: WaypointTypeV2? = null
) : BaseEvent() {
    open fun jobUUID(): String = jobUUID

    open fun rating(): String? = rating

    open fun waypointType(): WaypointTypeV2? = waypointType

    open fun toBuilder(): Builder {
        return Builder(jobUUID(), rating(), waypointType())
    }

    /**
     * Only jobUUID is always written; rating and waypointType are skipped when null, so the map
     * never gets an entry for an absent value. With prefix "p." the keys are "p.jobUUID",
     * "p.rating" and "p.waypointType".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        map[prefix + "jobUUID"] = jobUUID()
        rating()?.let {
            map[prefix + "rating"] = it.toString()
        }
        waypointType()?.let {
            map[prefix + "waypointType"] = it.toString()
        }
    }

    override fun schemaName(): String {
        // Uses the runtime class, so a subclass reports its own simple name rather than this
        // class's.
        return javaClass.simpleName
    }

    operator fun component1(): String = jobUUID()

    operator fun component2(): String? = rating()

    operator fun component3(): WaypointTypeV2? = waypointType()

    fun copy(
        jobUUID: String = this.jobUUID(),
        rating: String? = this.rating(),
        waypointType: WaypointTypeV2? = this.waypointType()
    ): JobDetailsWayPointMetadata {
        return JobDetailsWayPointMetadata(jobUUID, rating, waypointType)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JobDetailsWayPointMetadata) {
            return false
        }
        if (jobUUID() != other.jobUUID()) {
            return false
        }
        if (rating() != other.rating()) {
            return false
        }
        return waypointType() == other.waypointType()
    }

    /**
     * Combines the fields in declaration order with multiplier 31, and a null field adds 0. With
     * hashes 1 for jobUUID, a null rating and 2 for waypointType, the result is (1*31+0)*31+2 =
     * 963.
     */
    override fun hashCode(): Int {
        return (jobUUID().hashCode() * 31 + (rating()?.hashCode() ?: 0)) * 31 +
            (waypointType()?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "JobDetailsWayPointMetadata(jobUUID=" + jobUUID() + ", rating=" + rating() + ", waypointType=" +
            waypointType() + ")"
    }

    open class Builder(
        private var jobUUID: String? = null,
        private var rating: String? = null,
        private var waypointType: WaypointTypeV2? = null
    ) {
        open fun jobUUID(jobUUID: String): Builder {
            this.jobUUID = jobUUID
            return this
        }

        open fun rating(rating: String?): Builder {
            this.rating = rating
            return this
        }

        open fun waypointType(waypointType: WaypointTypeV2?): Builder {
            this.waypointType = waypointType
            return this
        }

        /**
         * The exception is built first, its also block then logs the message under the
         * creation-failure key, and only then is it thrown. Rating and waypointType may stay null.
         */
        open fun build(): JobDetailsWayPointMetadata {
            val message = "jobUUID is null!"
            val jobUUID = this.jobUUID ?: throw NullPointerException(message).also {
                Logger.forKey("analytics_event_creation_failed").error(message)
            }
            return JobDetailsWayPointMetadata(
                jobUUID,
                rating,
                waypointType
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder(
                null,
                null,
                null
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): JobDetailsWayPointMetadata {
            return JobDetailsWayPointMetadata(
                RandomUtil.randomString(),
                RandomUtil.nullableRandomString(),
                RandomUtil.nullableRandomMemberOf(WaypointTypeV2::class.java)
            )
        }
    }
}
