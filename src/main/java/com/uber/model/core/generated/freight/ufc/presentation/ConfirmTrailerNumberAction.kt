/*
 * Holds the data for a confirm-trailer-number action: two UUIDs, the button text and a nested
 * prompt modal, all required and immutable. Instances come from the constructor, from
 * Builder.build(), or from stub() for random filler values. toBuilder() and builderWithDefaults()
 * both go back into a Builder, so callers can change a few fields and rebuild.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConfirmTrailerNumberAction_GsonTypeAdapter::class)
data class ConfirmTrailerNumberAction(
    @get:JvmName("jobUUID") val jobUUID: UUID,
    @get:JvmName("waypointTaskUUID") val waypointTaskUUID: UUID,
    @get:JvmName("confirmTrailerNumberButtonText") val confirmTrailerNumberButtonText: String,
    @get:JvmName("trailerNumberPromptModal") val trailerNumberPromptModal: TrailerNumberPromptModal
) {
    /**
     * Copies all four current values into a new Builder, so a changed copy can be built while this
     * instance stays as it is.
     */
    fun toBuilder(): Builder {
        return Builder(
            jobUUID = jobUUID,
            waypointTaskUUID = waypointTaskUUID,
            confirmTrailerNumberButtonText = confirmTrailerNumberButtonText,
            trailerNumberPromptModal = trailerNumberPromptModal
        )
    }

    /**
     * Fields are nullable so they can be set in any order and left unset until build() checks
     * them.
     */
    open class Builder(
        private var jobUUID: UUID? = null,
        private var waypointTaskUUID: UUID? = null,
        private var confirmTrailerNumberButtonText: String? = null,
        private var trailerNumberPromptModal: TrailerNumberPromptModal? = null
    ) {
        /**
         * Each setter returns this same Builder, so calls can be chained before build().
         */
        open fun jobUUID(jobUUID: UUID): Builder = apply { this.jobUUID = jobUUID }
        open fun waypointTaskUUID(waypointTaskUUID: UUID): Builder = apply { this.waypointTaskUUID = waypointTaskUUID }
        open fun confirmTrailerNumberButtonText(confirmTrailerNumberButtonText: String): Builder = apply { this.confirmTrailerNumberButtonText = confirmTrailerNumberButtonText }
        open fun trailerNumberPromptModal(trailerNumberPromptModal: TrailerNumberPromptModal): Builder = apply { this.trailerNumberPromptModal = trailerNumberPromptModal }
        /**
         * Checks fields in declaration order and throws a NullPointerException naming the first
         * one left unset; for example, with only jobUUID set, the message is "waypointTaskUUID is
         * null!".
         */
        open fun build(): ConfirmTrailerNumberAction {
            val jobUUID = this.jobUUID ?: throw NullPointerException("jobUUID is null!")
            val waypointTaskUUID = this.waypointTaskUUID ?: throw NullPointerException("waypointTaskUUID is null!")
            val confirmTrailerNumberButtonText = this.confirmTrailerNumberButtonText
                ?: throw NullPointerException("confirmTrailerNumberButtonText is null!")
            val trailerNumberPromptModal = this.trailerNumberPromptModal
                ?: throw NullPointerException("trailerNumberPromptModal is null!")
            return ConfirmTrailerNumberAction(
                jobUUID = jobUUID,
                waypointTaskUUID = waypointTaskUUID,
                confirmTrailerNumberButtonText = confirmTrailerNumberButtonText,
                trailerNumberPromptModal = trailerNumberPromptModal
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): ConfirmTrailerNumberAction {
            return ConfirmTrailerNumberAction(
                jobUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                waypointTaskUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap),
                confirmTrailerNumberButtonText = RandomUtil.randomString(),
                trailerNumberPromptModal = TrailerNumberPromptModal.stub()
            )
        }
    }
}
