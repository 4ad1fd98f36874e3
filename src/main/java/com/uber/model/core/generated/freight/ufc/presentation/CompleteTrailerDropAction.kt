/*
 * Holds the data for a complete-trailer-drop action: UUIDs for the job and the waypoint task, the
 * button text, and an optional confirmation modal, serialized through the Gson type adapter named
 * in the annotation. Instances are immutable, so changes go through Builder, which is reached from
 * builder(), builderWithDefaults() or toBuilder(). Only Builder.build() checks that the three
 * required fields are set. stub() fills every field from RandomUtil and is the starting point for
 * builderWithDefaults().
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Model for the Complete Trailer Drop action.
 *
 * @param jobUUID
 * job uuid of job
 * @param waypointTaskUUID
 * waypointTask uuid that is being completed
 * @param completeTrailerDropButtonText
 * text for the complete trailer drop button
 * @param confirmationModal
 * An optional ConfirmationModal.
 */
@GsonSerializable(CompleteTrailerDropAction_GsonTypeAdapter::class)
data class CompleteTrailerDropAction(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("waypointTaskUUID") val waypointTaskUUID: UUID,
    @get:JvmName("completeTrailerDropButtonText") val completeTrailerDropButtonText: String,
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal? = null,
) {

    /**
     * Copies all four current values into a new Builder, so edits made on it produce a new
     * instance and leave this one unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(jobUUID=jobUUID, waypointTaskUUID=waypointTaskUUID, completeTrailerDropButtonText=completeTrailerDropButtonText, confirmationModal=confirmationModal)
    }

    /**
     * Fields start null and are checked only in build(); every setter returns this same builder so
     * calls can be chained.
     */
    open class Builder(
        private var jobUUID: UUID? = null,
        private var waypointTaskUUID: UUID? = null,
        private var completeTrailerDropButtonText: String? = null,
        private var confirmationModal: ConfirmationModal? = null,
    ) {

        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun waypointTaskUUID(waypointTaskUUID: UUID): Builder = apply { this.waypointTaskUUID = waypointTaskUUID }
        open fun completeTrailerDropButtonText(completeTrailerDropButtonText: String): Builder = apply { this.completeTrailerDropButtonText = completeTrailerDropButtonText }
        open fun confirmationModal(confirmationModal: ConfirmationModal?): Builder = apply { this.confirmationModal = confirmationModal }
        open fun build(): CompleteTrailerDropAction {
            // Required fields are checked in declaration order, so when both UUIDs are missing the
            // exception names jobUUID only.
            val jobUUID = this.jobUUID ?: throw NullPointerException("jobUUID is null!")
            val waypointTaskUUID = this.waypointTaskUUID ?: throw NullPointerException("waypointTaskUUID is null!")
            val completeTrailerDropButtonText = this.completeTrailerDropButtonText ?: throw NullPointerException("completeTrailerDropButtonText is null!")
            // confirmationModal is passed through unchecked, so a builder that never set it builds
            // an action with a null modal.
            return CompleteTrailerDropAction(
                jobUUID = jobUUID,
                waypointTaskUUID = waypointTaskUUID,
                completeTrailerDropButtonText = completeTrailerDropButtonText,
                confirmationModal = confirmationModal,
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        /**
         * Starts from a randomly filled stub, so calling build() on the result succeeds without
         * any setter being called first.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub(): CompleteTrailerDropAction {
            return CompleteTrailerDropAction(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                waypointTaskUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                completeTrailerDropButtonText = RandomUtil.randomString(),
                confirmationModal = RandomUtil.nullableOf(ConfirmationModal.Companion::stub),
            )
        }
    }
}
