/*
 * Describes the action that deletes a truck post: the post's UUID, the button label and a
 * confirmation modal, all three required and serialized through the Gson adapter named in the
 * annotation. Builder collects the values mutably and build() rejects any still missing;
 * toBuilder() turns an instance back into a Builder. builderWithDefaults() starts from stub(),
 * whose values come from RandomUtil and ConfirmationModal.stub(), so tests can override single
 * fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

/**
 * Action to delete truck post
 */
@GsonSerializable(DeleteTruckPostAction_GsonTypeAdapter::class)
data class DeleteTruckPostAction(
    @get:JvmName("truckPostUUID")
    val truckPostUUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID,

    @get:JvmName("deleteTruckPostButtonText")
    val deleteTruckPostButtonText: String,

    @get:JvmName("confirmationModal")
    val confirmationModal: ConfirmationModal
) {

    fun toBuilder(): Builder = Builder(truckPostUUID, deleteTruckPostButtonText, confirmationModal)

    /**
     * Fields are nullable here only so the Builder can exist half filled; the data class itself
     * accepts no nulls.
     */
    open class Builder(
        private var truckPostUUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID? = null,
        private var deleteTruckPostButtonText: String? = null,
        private var confirmationModal: ConfirmationModal? = null
    ) {

        open fun truckPostUUID(truckPostUUID: com.uber.model.core.generated.edge.models.data.schemas.basic.UUID): Builder = apply { this.truckPostUUID = truckPostUUID }
        open fun deleteTruckPostButtonText(deleteTruckPostButtonText: String): Builder = apply { this.deleteTruckPostButtonText = deleteTruckPostButtonText }
        open fun confirmationModal(confirmationModal: ConfirmationModal): Builder = apply { this.confirmationModal = confirmationModal }

        // Checks run in declaration order, so with nothing set the NullPointerException names
        // truckPostUUID first, even though all three are missing.
        open fun build(): DeleteTruckPostAction {
            val truckPostUUID = this.truckPostUUID
                ?: throw NullPointerException("truckPostUUID is null!")

            val deleteTruckPostButtonText = this.deleteTruckPostButtonText
                ?: throw NullPointerException("deleteTruckPostButtonText is null!")

            // Unlike the other action's optional modal, this one is required, so leaving it unset
            // fails here.
            val confirmationModal = this.confirmationModal
                ?: throw NullPointerException("confirmationModal is null!")

            return DeleteTruckPostAction(
                truckPostUUID = truckPostUUID,
                deleteTruckPostButtonText = deleteTruckPostButtonText,
                confirmationModal = confirmationModal
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): DeleteTruckPostAction.Builder {
            // Returns a Builder already holding a random UUID, a random label and a stub modal, so
            // build() succeeds without further calls.
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): DeleteTruckPostAction {
            return DeleteTruckPostAction(
                truckPostUUID = RandomUtil.randomUuidTypedef(UUID.Companion::wrap) as UUID,
                deleteTruckPostButtonText = RandomUtil.randomString(),
                confirmationModal = ConfirmationModal.stub()
            )
        }
    }
}
