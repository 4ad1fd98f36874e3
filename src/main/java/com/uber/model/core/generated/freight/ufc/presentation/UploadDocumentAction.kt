/*
 * Holds an action for uploading a document for one job, with a job UUID, button text and a
 * confirmation modal, all required. toBuilder copies the three values into a Builder, whose
 * setters return the same Builder so calls chain. build then rejects any field still unset. The
 * companion gives an empty Builder, a random stub built from RandomUtil and
 * ConfirmationModal.stub, or a Builder seeded from that stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Action for uploading a document
 */
@GsonSerializable(UploadDocumentAction_GsonTypeAdapter::class)
data class UploadDocumentAction(
    @get:JvmName("jobUUID")
    val jobUUID: UUID,
    @get:JvmName("uploadDocumentButtonText")
    val uploadDocumentButtonText: String,
    @get:JvmName("confirmationModal")
    val confirmationModal: ConfirmationModal
) {

    fun toBuilder() = Builder(
        jobUUID = jobUUID,
        uploadDocumentButtonText = uploadDocumentButtonText,
        confirmationModal = confirmationModal
    )

    /**
     * The slots start as null so fields can be set in any order, but only build enforces that all
     * three are present.
     */
    class Builder(
        private var jobUUID: UUID? = null,
        private var uploadDocumentButtonText: String? = null,
        private var confirmationModal: ConfirmationModal? = null
    ) {
        fun jobUUID(jobUUID: UUID) = apply { this.jobUUID = jobUUID }
        fun uploadDocumentButtonText(uploadDocumentButtonText: String) = apply { this.uploadDocumentButtonText = uploadDocumentButtonText }
        fun confirmationModal(confirmationModal: ConfirmationModal) = apply { this.confirmationModal = confirmationModal }

        // Fields are checked in declaration order, so with only confirmationModal set the
        // exception names jobUUID.
        fun build(): UploadDocumentAction {
            val jobUUID = jobUUID ?: throw NullPointerException("jobUUID is null!")
            val uploadDocumentButtonText = uploadDocumentButtonText ?: throw NullPointerException("uploadDocumentButtonText is null!")
            val confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!")
            return UploadDocumentAction(
                jobUUID = jobUUID,
                uploadDocumentButtonText = uploadDocumentButtonText,
                confirmationModal = confirmationModal
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub()
            .toBuilder()

        @JvmStatic
        fun stub() = UploadDocumentAction(
            jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
            uploadDocumentButtonText = RandomUtil.randomString(),
            confirmationModal = ConfirmationModal.stub()
        )
    }
}
