/*
 * Holds the result of creating a truck post, the new post's UUID and the confirmation modal to
 * show, as an immutable data class. Getters carry @JvmName, so Java callers use truckPostUUID()
 * and confirmationModal(). A builder accepts values in any order and keeps them in nullable fields
 * until build() requires both. toBuilder() copies an existing response into a fresh builder for
 * edits. stub() chains builderWithDefaults() into build(), so it never hits the null checks.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateTruckPostV2Res_GsonTypeAdapter::class)
@ThriftElement
data class CreateTruckPostV2Res(
    @get:JvmName("truckPostUUID") @Property val truckPostUUID: UUID,
    @get:JvmName("confirmationModal") @Property val confirmationModal: ConfirmationModal
) {

    fun toBuilder(): CreateTruckPostV2Res.Builder = Builder(truckPostUUID, confirmationModal)

    @ThriftElement.Builder
    open class Builder(
        private var truckPostUUID: UUID? = null,
        private var confirmationModal: ConfirmationModal? = null
    ) {

        open fun truckPostUUID(truckPostUUID: UUID): CreateTruckPostV2Res.Builder = apply {
            this.truckPostUUID = truckPostUUID
        }

        // Each setter returns the same builder via apply, so calls chain, and setting a field
        // twice keeps the last value.
        open fun confirmationModal(confirmationModal: ConfirmationModal): CreateTruckPostV2Res.Builder = apply {
            this.confirmationModal = confirmationModal
        }

        // Throws NullPointerException if either field was never set, so a fresh builder() with
        // only confirmationModal set fails on truckPostUUID.
        @RequiredMethods("truckPostUUID", "confirmationModal")
        open fun build(): CreateTruckPostV2Res = CreateTruckPostV2Res(
            truckPostUUID = truckPostUUID ?: throw NullPointerException("truckPostUUID is null!"),
            confirmationModal = confirmationModal ?: throw NullPointerException("confirmationModal is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder(): CreateTruckPostV2Res.Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): CreateTruckPostV2Res.Builder = builder()
            .truckPostUUID(RandomUtil.randomUuidTypedef(UUID.Companion::wrap))
            .confirmationModal(ConfirmationModal.stub())

        /**
         * @return Instance of CreateTruckPostV2Res with default values set.
         */
        @JvmStatic
        fun stub(): CreateTruckPostV2Res = builderWithDefaults().build()
    }
}
