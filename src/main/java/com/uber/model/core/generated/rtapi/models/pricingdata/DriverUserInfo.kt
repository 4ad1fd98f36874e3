package com.uber.model.core.generated.rtapi.models.pricingdata

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil
import lm.x_2

@GsonSerializable(DriverUserInfo_GsonTypeAdapter::class)
data class DriverUserInfo(
        @get:JvmName("driverUuid") val driverUuid: DriverUuid? = null,
        @get:JvmName("associatedProducts") val associatedProducts: x_2<ProductUuid>? = null,
        @get:JvmName("associatedVehicleViewIds") val associatedVehicleViewIds: x_2<VehicleViewId>? = null
) {
    class Builder(
            private var driverUuid: DriverUuid? = null,
            private var associatedProducts: List<ProductUuid>? = null,
            private var associatedVehicleViewIds: List<VehicleViewId>? = null
    ) {
        fun driverUuid(driverUuid: DriverUuid?) = apply { this.driverUuid = driverUuid }
        fun associatedProducts(associatedProducts: List<ProductUuid>?) = apply { this.associatedProducts = associatedProducts }
        fun associatedVehicleViewIds(associatedVehicleViewIds: List<VehicleViewId>?) = apply { this.associatedVehicleViewIds = associatedVehicleViewIds }
        fun build(): DriverUserInfo = DriverUserInfo(
                driverUuid = driverUuid,
                associatedProducts = associatedProducts?.let { x_2.a(it) },
                associatedVehicleViewIds = associatedVehicleViewIds?.let { x_2.a(it) }
        )
    }

    /**
     * The x_2 fields go in where Builder expects List, so build() on an unchanged copy runs them
     * through x_2.a again.
     */
    fun toBuilder() = Builder(driverUuid, associatedProducts, associatedVehicleViewIds)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() = DriverUserInfo(
                driverUuid = RandomUtil.nullableRandomUuidTypedef(DriverUuid.Companion::wrap),
                associatedProducts = RandomUtil.nullableRandomListOf { RandomUtil.randomUuidTypedef(ProductUuid.Companion::wrap) }?.let { x_2.a(it) },
                associatedVehicleViewIds = RandomUtil.nullableRandomListOf { RandomUtil.randomIntTypedef(VehicleViewId.Companion::wrap) }?.let { x_2.a(it) }
        )
    }
}
