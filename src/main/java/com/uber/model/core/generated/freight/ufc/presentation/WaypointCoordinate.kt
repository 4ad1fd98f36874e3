/*
 * Holds one waypoint's latitude, longitude, task list and optional labels, type and cyclable flag
 * as an immutable value. The Builder keeps every field nullable so build() can tell which required
 * fields (latitude, longitude, tasks) were never set and throw for them, while optional ones pass
 * through as given. build() copies tasks into an ImmutableList, and toBuilder feeds an instance's
 * values back into a Builder for edited copies. stub() and builderWithDefaults() fill every field
 * from RandomUtil.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

@GsonSerializable(WaypointCoordinate_GsonTypeAdapter::class)
data class WaypointCoordinate(
    @get:JvmName("latitude")
    val latitude: Double,
    @get:JvmName("longitude")
    val longitude: Double,
    @get:JvmName("tasks")
    val tasks: ImmutableList<JobSummaryWaypointTask>,
    @get:JvmName("waypointLabel")
    val waypointLabel: String? = null,
    @get:JvmName("jobLabel")
    val jobLabel: String? = null,
    @get:JvmName("waypointCoordinateType")
    val waypointCoordinateType: WaypointCoordinateType? = null,
    val isCyclable: Boolean? = null
) {
    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults()
            = stub().toBuilder()

        /**
         * tasks is wrapped with ImmutableList.copyOf here as well, because this calls the
         * constructor directly, which takes an ImmutableList, rather than going through build().
         */
        @JvmStatic
        fun stub() = WaypointCoordinate(
            latitude = RandomUtil.randomDouble(),
            longitude = RandomUtil.randomDouble(),
            tasks = ImmutableList.copyOf(RandomUtil.randomListOf(JobSummaryWaypointTask.Companion::stub)),
            waypointLabel = RandomUtil.nullableRandomString(),
            jobLabel = RandomUtil.nullableRandomString(),
            waypointCoordinateType = RandomUtil.nullableRandomMemberOf(WaypointCoordinateType::class.java),
            isCyclable = RandomUtil.nullableRandomBoolean()
        )
    }

    /**
     * Every field defaults to null, meaning not set, so a bare Builder() fails in build() until
     * latitude, longitude and tasks are supplied.
     */
    open class Builder(
        private var latitude: Double? = null,
        private var longitude: Double? = null,
        private var tasks: List<JobSummaryWaypointTask>? = null,
        private var waypointLabel: String? = null,
        private var jobLabel: String? = null,
        private var waypointCoordinateType: WaypointCoordinateType? = null,
        private var isCyclable: Boolean? = null
    ) {
        /**
         * No range check is made; values such as 200.0 or NaN are stored and reach the built
         * object unchanged.
         */
        open fun latitude(latitude: Double) = apply {
            this.latitude = latitude
        }
        open fun longitude(longitude: Double) = apply {
            this.longitude = longitude
        }
        /**
         * The list is kept by reference until build() copies it, so changes the caller makes to it
         * before build() show up in the result.
         */
        open fun tasks(tasks: List<JobSummaryWaypointTask>) = apply {
            this.tasks = tasks
        }
        open fun waypointLabel(waypointLabel: String?) = apply {
            this.waypointLabel = waypointLabel
        }
        open fun jobLabel(jobLabel: String?) = apply {
            this.jobLabel = jobLabel
        }
        open fun waypointCoordinateType(waypointCoordinateType: WaypointCoordinateType?) = apply {
            this.waypointCoordinateType = waypointCoordinateType
        }
        open fun isCyclable(isCyclable: Boolean?) = apply {
            this.isCyclable = isCyclable
        }
        
        open fun build(): WaypointCoordinate {
            // Checks run in field order, so when several required fields are unset the exception
            // names latitude first.
            val latitude = latitude ?: throw NullPointerException("latitude is null!")
            val longitude = longitude ?: throw NullPointerException("longitude is null!")
            // The null check comes before ImmutableList.a, so an unset list fails with a clear message
            // instead of reaching ImmutableList.a. An empty list passes.
            val tasks = tasks?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("tasks is null!")
            // Optional fields are not checked; a null here stays null in the built object.
            val waypointLabel = waypointLabel
            val jobLabel = jobLabel
            val waypointCoordinateType = waypointCoordinateType
            val isCyclable = isCyclable
            return WaypointCoordinate(
                latitude = latitude,
                longitude = longitude,
                tasks = tasks,
                waypointLabel = waypointLabel,
                jobLabel = jobLabel,
                waypointCoordinateType = waypointCoordinateType,
                isCyclable = isCyclable
            )
        }
    }

    /**
     * tasks goes back in as a List, and build() passes it through ImmutableList.a again.
     */
    fun toBuilder(): Builder = Builder(
        latitude = latitude,
        longitude = longitude,
        tasks = tasks,
        waypointLabel = waypointLabel,
        jobLabel = jobLabel,
        waypointCoordinateType = waypointCoordinateType,
        isCyclable = isCyclable
    )
}
