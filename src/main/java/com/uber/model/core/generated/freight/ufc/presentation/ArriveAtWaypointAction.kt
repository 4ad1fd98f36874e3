/*
 * Holds the job and waypoint identifiers, the button label and the confirmation modal for an
 * arrive-at-waypoint action, and all four fields are required. Instances come from the
 * constructor, from Builder.build, or from stub, which fills every field with random values.
 * toBuilder and builderWithDefaults seed a Builder from an existing instance, so callers can
 * change single fields and build again.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ArriveAtWaypointAction_GsonTypeAdapter::class)
data class ArriveAtWaypointAction(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("waypointUUID") val waypointUUID: UUID,
    @get:JvmName("arriveAtWaypointButtonText") val arriveAtWaypointButtonText: String,
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal
) {

    companion object {
        @JvmStatic
        fun builder(): Builder {
            // Every field starts null, so build throws a NullPointerException unless all four
            // setters are called first.
            return Builder(
                jobUUID = null,
                waypointUUID = null,
                arriveAtWaypointButtonText = null,
                confirmationModal = null
            )
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // The random values from stub become the defaults, so any field that must be fixed
            // still needs its setter.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): ArriveAtWaypointAction {
            return ArriveAtWaypointAction(
                jobUUID = RandomUtil.randomUuidTypedef(UUID::wrap),
                waypointUUID = RandomUtil.randomUuidTypedef(UUID::wrap),
                arriveAtWaypointButtonText = RandomUtil.randomString(),
                confirmationModal = ConfirmationModal.stub()
            )
        }
    }

    fun toBuilder(): Builder {
        // The builder keeps its own copies of the four references, so changing it never alters
        // this instance.
        return Builder(
            jobUUID = jobUUID,
            waypointUUID = waypointUUID,
            arriveAtWaypointButtonText = arriveAtWaypointButtonText,
            confirmationModal = confirmationModal
        )
    }

    /**
     * The fields are nullable so a Builder can hold a partly filled state, but each setter accepts
     * only non-null values.
     */
    class Builder(
        private var jobUUID: UUID? = null,
        private var waypointUUID: UUID? = null,
        private var arriveAtWaypointButtonText: String? = null,
        private var confirmationModal: ConfirmationModal? = null
    ) {
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }

        fun waypointUUID(waypointUUID: UUID) = apply { this.waypointUUID = waypointUUID }

        fun arriveAtWaypointButtonText(arriveAtWaypointButtonText: String) = apply {
            this.arriveAtWaypointButtonText = arriveAtWaypointButtonText
        }

        fun confirmationModal(confirmationModal: ConfirmationModal) = apply {
            this.confirmationModal = confirmationModal
        }

        /**
         * Fields are checked in declaration order, and the first missing one throws. A builder
         * missing both UUIDs reports jobUUID.
         */
        fun build(): ArriveAtWaypointAction {
            return ArriveAtWaypointAction(
                jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                waypointUUID = waypointUUID ?: throw NullPointerException("waypointUUID is null!"),
                arriveAtWaypointButtonText = arriveAtWaypointButtonText ?: throw NullPointerException("arriveAtWaypointButtonText is null!"),
                confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!")
            )
        }
    }
}
