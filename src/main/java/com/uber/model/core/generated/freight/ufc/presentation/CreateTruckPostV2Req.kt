/*
 * Holds the two required inputs of a create-truck-post request, a driver UUID and a truck post
 * filter, as an immutable data class. Instances come from builder(), which collects values into
 * nullable slots, or from toBuilder(), which seeds a builder with an existing instance's values so
 * a single field can be changed. build() then checks that both slots are set.
 * builderWithDefaults() and stub() fill every field for quick test instances.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateTruckPostV2Req_GsonTypeAdapter::class)
@ThriftElement
data class CreateTruckPostV2Req(
    @get:JvmName("driverUUID") @Property val driverUUID: UUID,
    @get:JvmName("truckPostFilter") @Property val truckPostFilter: TruckPostFilter
) {

    fun toBuilder(): CreateTruckPostV2Req.Builder = Builder(driverUUID, truckPostFilter)

    @ThriftElement.Builder
    open class Builder(
        private var driverUUID: UUID? = null,
        private var truckPostFilter: TruckPostFilter? = null
    ) {

        open fun driverUUID(driverUUID: UUID): CreateTruckPostV2Req.Builder = apply {
            this.driverUUID = driverUUID
        }

        open fun truckPostFilter(truckPostFilter: TruckPostFilter): CreateTruckPostV2Req.Builder = apply {
            this.truckPostFilter = truckPostFilter
        }

        // Throws NullPointerException naming the first missing field, checked in declaration
        // order, so a builder with only truckPostFilter set fails on driverUUID.
        @RequiredMethods("driverUUID", "truckPostFilter")
        open fun build(): CreateTruckPostV2Req = CreateTruckPostV2Req(
            driverUUID = driverUUID ?: throw NullPointerException("driverUUID is null!"),
            truckPostFilter = truckPostFilter ?: throw NullPointerException("truckPostFilter is null!")
        )
    }

    companion object {

        @JvmStatic
        fun builder(): CreateTruckPostV2Req.Builder = Builder()

        /**
         * The filter comes from TruckPostFilter.stub(), so its contents follow that class's own
         * defaults.
         */
        @JvmStatic
        fun builderWithDefaults(): CreateTruckPostV2Req.Builder = builder()
            .driverUUID(RandomUtil.randomUuidTypedef(UUID.Companion::wrap))
            .truckPostFilter(TruckPostFilter.stub())

        /**
         * @return Instance of CreateTruckPostV2Req with default values set.
         */
        @JvmStatic
        fun stub(): CreateTruckPostV2Req = builderWithDefaults().build()
    }
}
