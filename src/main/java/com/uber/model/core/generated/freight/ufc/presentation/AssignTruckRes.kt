/*
 * Holds a response with one required confirmation modal, serialized through the Gson adapter named
 * in its annotation. Instances come from the constructor, from a Builder that checks the modal is
 * set, or from stub(). builderWithDefaults() copies the stub into a Builder so single fields can
 * be changed.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable

@GsonSerializable(AssignTruckRes_GsonTypeAdapter::class)
data class AssignTruckRes(@get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal) {

    fun toBuilder(): Builder {
        return Builder(confirmationModal)
    }

    class Builder(private var confirmationModal: ConfirmationModal? = null) {
        fun confirmationModal(confirmationModal: ConfirmationModal): Builder {
            this.confirmationModal = confirmationModal
            return this
        }

        fun build(): AssignTruckRes {
            // build() throws NullPointerException when confirmationModal was never set, for
            // example on a Builder from builder() with no setter call.
            val confirmationModal = this.confirmationModal
                ?: throw NullPointerException("confirmationModal is null!")

            return AssignTruckRes(confirmationModal)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): AssignTruckRes {
            return AssignTruckRes(
                confirmationModal = ConfirmationModal.stub()
            )
        }
    }
}
