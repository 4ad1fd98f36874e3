/*
 * Holds the response to the job requirements request, made of a required ConfirmationModal and a
 * jobContentHash string. Builder gathers the two values and refuses to build while either is
 * missing. toBuilder and builderWithDefaults feed existing values back into a Builder so single
 * fields can be replaced.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(GetOfferJobRequirementsRes_GsonTypeAdapter::class)
data class GetOfferJobRequirementsRes(
    @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal,
    @get:JvmName("jobContentHash") val jobContentHash: String
) {
    class Builder(
        private var confirmationModal: ConfirmationModal? = null,
        private var jobContentHash: String? = null
    ) {
        fun confirmationModal(confirmationModal: ConfirmationModal) = apply { this.confirmationModal = confirmationModal }
        fun jobContentHash(jobContentHash: String) = apply { this.jobContentHash = jobContentHash }
        /**
         * confirmationModal is checked first, so if both are unset the NullPointerException names
         * confirmationModal.
         */
        fun build(): GetOfferJobRequirementsRes = GetOfferJobRequirementsRes(
            confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!"),
            jobContentHash = jobContentHash ?: throw NullPointerException("jobContentHash is null!")
        )
    }

    @Suppress("DEPRECATION")
    fun toBuilder() = Builder(
        confirmationModal = confirmationModal,
        jobContentHash = jobContentHash
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): GetOfferJobRequirementsRes = GetOfferJobRequirementsRes(
            confirmationModal = ConfirmationModal.stub(),
            jobContentHash = RandomUtil.randomString()
        )
    }
}
