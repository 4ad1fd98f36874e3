/*
 * Holds the response to deleting a truck post: a required truck post UUID and an optional
 * confirmation modal. Instances come from the constructor, from the mutable Builder, or from
 * toBuilder on an existing value. Builder's build is where a missing UUID is caught, and the
 * companion's stub path fills both fields through RandomUtil before building.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeleteTruckPostV2Res_GsonTypeAdapter::class)
@ThriftElement
data class DeleteTruckPostV2Res(
    @Property @get:JvmName("truckPostUUID") val truckPostUUID: UUID,
    @Property @get:JvmName("confirmationModal") val confirmationModal: ConfirmationModal? = null
) {
    fun toBuilder(): Builder = Builder(
        truckPostUUID = truckPostUUID,
        confirmationModal = confirmationModal
    )

    @ThriftElement.Builder
    class Builder(
        private var truckPostUUID: UUID? = null,
        private var confirmationModal: ConfirmationModal? = null

    ) {
        fun truckPostUUID(truckPostUUID: UUID) = apply { this.truckPostUUID = truckPostUUID }
        fun confirmationModal(confirmationModal: ConfirmationModal?) = apply { this.confirmationModal = confirmationModal }

        @RequiredMethods("truckPostUUID")
        fun build(): DeleteTruckPostV2Res = DeleteTruckPostV2Res(
            truckPostUUID = truckPostUUID ?: throw NullPointerException("truckPostUUID is null!"),
            confirmationModal = confirmationModal
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults() : Builder = builder()
            .truckPostUUID(RandomUtil.randomUuidTypedef { UUID.wrap(it) })
            .confirmationModal(RandomUtil.nullableOf { ConfirmationModal.stub() })

        @JvmStatic
        fun stub(): DeleteTruckPostV2Res = builderWithDefaults().build()
    }
}
