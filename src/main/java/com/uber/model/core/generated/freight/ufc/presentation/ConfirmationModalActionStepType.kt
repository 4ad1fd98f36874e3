/*
 * Wraps one optional ElreVoModal as the confirmation modal of an action step, and Gson serializes
 * it through the named adapter. Builder, toBuilder and stub follow the same pattern as the other
 * models. No field is required, so build on an empty Builder gives an instance whose
 * confirmationModal is null.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(ConfirmationModalActionStepType_GsonTypeAdapter::class)
data class ConfirmationModalActionStepType(
    @get:JvmName("confirmationModal") val confirmationModal: ElreVoModal? = null
) {
    class Builder(
        private var confirmationModal: ElreVoModal? = null
    ) {
        fun confirmationModal(confirmationModal: ElreVoModal?) = apply { this.confirmationModal = confirmationModal }
        fun build(): ConfirmationModalActionStepType = ConfirmationModalActionStepType(
            confirmationModal = confirmationModal
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub(): ConfirmationModalActionStepType = ConfirmationModalActionStepType(
            confirmationModal = RandomUtil.nullableOf(ElreVoModal.Companion::stub)
        )
    }

    fun toBuilder() = Builder(confirmationModal)
}
