/*
 * Holds an immutable value of a job UUID, button text and confirmation modal, which Gson reads and
 * writes through the adapter named below. A mutable Builder holds the same three fields: toBuilder
 * copies a value into one, and build turns it back. The companion starts builders empty or seeded
 * from stub, whose fields come from RandomUtil and ConfirmationModal.stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(SubmitDocsAction_GsonTypeAdapter::class)
data class SubmitDocsAction(
        @get:JvmName("jobUUID") val jobUUID: UUID,
        @get:JvmName("submitDocsButtonText") val submitDocsButtonText: String,
        @get:JvmName("submitdocsConfirmationModal") val submitdocsConfirmationModal: ConfirmationModal
    ) {

    fun toBuilder(): Builder = Builder(
            jobUUID = jobUUID,
            submitDocsButtonText = submitDocsButtonText,
            submitdocsConfirmationModal = submitdocsConfirmationModal
        )

    class Builder(
            private var jobUUID: UUID? = null,
            private var submitDocsButtonText: String? = null,
            private var submitdocsConfirmationModal: ConfirmationModal? = null
        ) {

        // Each setter returns this same Builder through apply, so calls can be chained before
        // build().
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }

        fun submitDocsButtonText(submitDocsButtonText: String) = apply { this.submitDocsButtonText = submitDocsButtonText }

        fun submitdocsConfirmationModal(submitdocsConfirmationModal: ConfirmationModal) = apply { this.submitdocsConfirmationModal = submitdocsConfirmationModal }

        // Every field must be set first; the first unset one, checked in declaration order, throws
        // NullPointerException naming it, so an untouched builder() fails on jobUUID.
        fun build(): SubmitDocsAction {
            return SubmitDocsAction(
                    jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!"),
                    submitDocsButtonText = submitDocsButtonText ?: throw NullPointerException("submitDocsButtonText is null!"),
                    submitdocsConfirmationModal = submitdocsConfirmationModal ?: throw NullPointerException("submitdocsConfirmationModal is null!")
                )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): SubmitDocsAction = SubmitDocsAction(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                submitDocsButtonText = RandomUtil.randomString(),
                submitdocsConfirmationModal = ConfirmationModal.stub()
            )
    }
}
