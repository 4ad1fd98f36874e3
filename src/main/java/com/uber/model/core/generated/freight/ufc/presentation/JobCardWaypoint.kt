/*
 * Defines an immutable waypoint record for a freight job card, which is serialized through the
 * Gson type adapter named in its annotation. Instances are made directly, or through the nested
 * Builder, which holds every field as nullable and checks the eight required ones only when
 * build() runs. toBuilder() copies an existing instance back into a Builder so a caller can change
 * a few fields and rebuild. The companion's stub() fills every field with random values, and
 * builderWithDefaults() starts a Builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.generated.freight.ufc.Coordinate
import com.uber.model.core.generated.freight.ufjob.WaypointStatus
import com.uber.model.core.internal.RandomUtil
import com.google.common.collect.ImmutableList

/**
 * Only the last three properties have null defaults, so they are the only ones a caller can omit;
 * the first eight must always be given.
 */
@GsonSerializable(JobCardWaypoint_GsonTypeAdapter::class)
data class JobCardWaypoint(
    @get:JvmName("waypointUUID") val waypointUUID: UUID,
    @get:JvmName("locationText") val locationText: String,
    @get:JvmName("appointmentText") val appointmentText: String,
    @get:JvmName("tasks") val tasks: ImmutableList<JobCardWaypointTask>,
    @get:JvmName("status") val status: WaypointStatus,
    @get:JvmName("facilityUUID") val facilityUUID: UUID,
    @get:JvmName("businessName") val businessName: String,
    @get:JvmName("coordinate") val coordinate: Coordinate,
    @get:JvmName("taskTypeText") val taskTypeText: String? = null,
    @get:JvmName("reminderMessage") val reminderMessage: ReminderMessage? = null,
    @get:JvmName("pendingWaypointStatus") val pendingWaypointStatus: PendingWaypointStatus? = null,
) {

    /**
     * Setters may be called in any order and more than once, with the last value winning; nothing
     * is validated until build().
     */
    class Builder(
        private var waypointUUID: UUID? = null,
        private var locationText: String? = null,
        private var appointmentText: String? = null,
        private var tasks: List<JobCardWaypointTask>? = null,
        private var status: WaypointStatus? = null,
        private var facilityUUID: UUID? = null,
        private var businessName: String? = null,
        private var coordinate: Coordinate? = null,
        private var taskTypeText: String? = null,
        private var reminderMessage: ReminderMessage? = null,
        private var pendingWaypointStatus: PendingWaypointStatus? = null,
    ) {
        fun waypointUUID(waypointUUID: UUID) = apply { this.waypointUUID = waypointUUID }
        fun locationText(locationText: String) = apply { this.locationText = locationText }
        fun appointmentText(appointmentText: String) = apply { this.appointmentText = appointmentText }
        /**
         * Any List is accepted here; build() copies it into an ImmutableList, so later changes to
         * the caller's list do not reach the built waypoint, and a null element makes that copy
         * throw.
         */
        fun tasks(tasks: List<JobCardWaypointTask>) = apply { this.tasks = tasks }
        fun status(status: WaypointStatus) = apply { this.status = status }
        fun facilityUUID(facilityUUID: UUID) = apply { this.facilityUUID = facilityUUID }
        fun businessName(businessName: String) = apply { this.businessName = businessName }
        fun coordinate(coordinate: Coordinate) = apply { this.coordinate = coordinate }
        /**
         * The optional setters take null, so a value set earlier, for example by toBuilder(), can
         * be cleared again.
         */
        fun taskTypeText(taskTypeText: String?) = apply { this.taskTypeText = taskTypeText }
        fun reminderMessage(reminderMessage: ReminderMessage?) = apply { this.reminderMessage = reminderMessage }
        fun pendingWaypointStatus(pendingWaypointStatus: PendingWaypointStatus?) = apply { this.pendingWaypointStatus = pendingWaypointStatus }
        /**
         * Required fields are checked in declaration order and the first missing one throws; if
         * only status and coordinate are unset, the message is "status is null!".
         */
        fun build(): JobCardWaypoint = JobCardWaypoint(
            waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
            locationText = locationText ?: throw NullPointerException("locationText is null!"),
            appointmentText = appointmentText ?: throw NullPointerException("appointmentText is null!"),
            tasks = tasks?.let { ImmutableList.copyOf(it) } ?: throw NullPointerException("tasks is null!"),
            status = status ?: throw NullPointerException("status is null!"),
            facilityUUID = facilityUUID ?: throw NullPointerException("facilityUUID is null!"),
            businessName = businessName ?: throw NullPointerException("businessName is null!"),
            coordinate = coordinate ?: throw NullPointerException("coordinate is null!"),
            taskTypeText = taskTypeText,
            reminderMessage = reminderMessage,
            pendingWaypointStatus = pendingWaypointStatus
        )
    }

    /**
     * tasks is passed as the existing ImmutableList, and build() copies it again.
     */
    fun toBuilder(): Builder = Builder(
        waypointUUID = waypointUUID,
        locationText = locationText,
        appointmentText = appointmentText,
        tasks = tasks,
        status = status,
        facilityUUID = facilityUUID,
        businessName = businessName,
        coordinate = coordinate,
        taskTypeText = taskTypeText,
        reminderMessage = reminderMessage,
        pendingWaypointStatus = pendingWaypointStatus
    )

    companion object {
        // @JvmStatic lets Java callers write JobCardWaypoint.builder() without going through
        // Companion.
        @JvmStatic
        fun builder(): Builder = Builder()

        // Every required field is already filled with a random value, so build() succeeds at once
        // unless the caller sets something invalid.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // Nested values come from the stubs of JobCardWaypointTask and Coordinate, and the three
        // optional fields are drawn through RandomUtil's nullable helpers.
        @JvmStatic
        fun stub(): JobCardWaypoint = JobCardWaypoint(
            waypointUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            locationText = RandomUtil.randomString(),
            appointmentText = RandomUtil.randomString(),
            tasks = ImmutableList.copyOf(RandomUtil.randomListOf { JobCardWaypointTask.stub() }),
            status = RandomUtil.randomMemberOf(WaypointStatus::class.java),
            facilityUUID = RandomUtil.randomUuidTypedef { UUID.wrap(it) },
            businessName = RandomUtil.randomString(),
            coordinate = Coordinate.stub(),
            taskTypeText = RandomUtil.nullableRandomString(),
            reminderMessage = RandomUtil.nullableOf { ReminderMessage.stub() },
            pendingWaypointStatus = RandomUtil.nullableRandomMemberOf(PendingWaypointStatus::class.java),
        )
    }
}
