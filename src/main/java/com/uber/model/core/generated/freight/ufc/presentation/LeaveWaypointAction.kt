/*
 * Holds the four required values of a leave-waypoint action and gives ways to make one. Instances
 * are immutable data classes, so a change is made by calling toBuilder, setting fields on the
 * Builder, then calling build, which returns a new instance. The Builder keeps each field nullable
 * until build, where any field still unset throws NullPointerException. stub fills every field
 * from RandomUtil and a nested ConfirmationModal stub, and builderWithDefaults turns that stub
 * into a Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(LeaveWaypointAction_GsonTypeAdapter::class)
data class LeaveWaypointAction(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("waypointUUID") val waypointUUID: UUID,
    @get:JvmName("leaveWaypointButtonText") val leaveWaypointButtonText: String,
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal
) {
    fun toBuilder() = Builder(
        jobUUID,
        waypointUUID,
        leaveWaypointButtonText,
        confirmationModal
    )

    /**
     * All four fields start null when the Builder is created through builder(), so the setters may
     * be called in any order and nothing is checked before build.
     */
    class Builder(
        private var jobUUID: UUID? = null,
        private var waypointUUID: UUID? = null,
        private var leaveWaypointButtonText: String? = null,
        private var confirmationModal: ConfirmationModal? = null
    ) {
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        fun waypointUUID(waypointUUID: UUID) = apply { this.waypointUUID = waypointUUID }
        fun leaveWaypointButtonText(leaveWaypointButtonText: String) = apply {
            this.leaveWaypointButtonText = leaveWaypointButtonText
        }
        fun confirmationModal(confirmationModal: ConfirmationModal) = apply {
            this.confirmationModal = confirmationModal
        }
        // Arguments are evaluated in order, so the first missing field wins: with jobUUID and
        // confirmationModal both unset, the message is "jobUUID is null!".
        fun build(): LeaveWaypointAction {
            return LeaveWaypointAction(
                    jobUUID ?: throw NullPointerException("jobUUID is null!"),
                    waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
                    leaveWaypointButtonText ?: throw NullPointerException("leaveWaypointButtonText is null!"),
                    confirmationModal ?: throw NullPointerException("confirmationModal is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub() = LeaveWaypointAction(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                waypointUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                leaveWaypointButtonText = RandomUtil.randomString(),
                confirmationModal = ConfirmationModal.stub()
        )

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
    }
}
