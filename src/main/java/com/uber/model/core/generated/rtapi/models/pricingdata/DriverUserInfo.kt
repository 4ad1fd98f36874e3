/*
 * Holds a driver's UUID with nullable lists of product UUIDs and vehicle view ids, and every field
 * defaults to null. Builder accepts any List and freezes it into an ImmutableList on build().
 * stub() fills the fields with random values. toBuilder() and builderWithDefaults() load an
 * existing or random instance back into a Builder, so single fields can be changed before building
 * again.
 */
package com.uber.model.core.generated.rtapi.models.pricingdata

import com.google.common.collect.ImmutableList
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DriverUserInfo_GsonTypeAdapter::class)
data class DriverUserInfo(
        @get:JvmName("driverUuid") val driverUuid: DriverUuid? = null,
        @get:JvmName("associatedProducts") val associatedProducts: ImmutableList<ProductUuid>? = null,
        @get:JvmName("associatedVehicleViewIds") val associatedVehicleViewIds: ImmutableList<VehicleViewId>? = null
) {
    /**
     * Each setter replaces one field and returns this same Builder, so calls can be chained before
     * build().
     */
    class Builder(
            private var driverUuid: DriverUuid? = null,
            private var associatedProducts: List<ProductUuid>? = null,
            private var associatedVehicleViewIds: List<VehicleViewId>? = null
    ) {
        fun driverUuid(driverUuid: DriverUuid?) = apply { this.driverUuid = driverUuid }
        fun associatedProducts(associatedProducts: List<ProductUuid>?) = apply { this.associatedProducts = associatedProducts }
        fun associatedVehicleViewIds(associatedVehicleViewIds: List<VehicleViewId>?) = apply { this.associatedVehicleViewIds = associatedVehicleViewIds }
        /**
         * A null list stays null. A non-null list is copied, so later changes to the caller's list
         * never reach the built object.
         */
        fun build(): DriverUserInfo = DriverUserInfo(
                driverUuid = driverUuid,
                associatedProducts = associatedProducts?.let { ImmutableList.copyOf(it) },
                associatedVehicleViewIds = associatedVehicleViewIds?.let { ImmutableList.copyOf(it) }
        )
    }

    /**
     * The ImmutableList fields go in where Builder expects List, so build() on an unchanged copy runs them
     * through ImmutableList.copyOf again.
     */
    fun toBuilder() = Builder(driverUuid, associatedProducts, associatedVehicleViewIds)

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Starts from random values, so callers only override the fields they care about.
        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        // When RandomUtil returns a list, it is frozen with ImmutableList.copyOf. When RandomUtil
        // returns null, that field stays null.
        @JvmStatic
        fun stub() = DriverUserInfo(
                driverUuid = RandomUtil.nullableRandomUuidTypedef(DriverUuid.Companion::wrap),
                associatedProducts = RandomUtil.nullableRandomListOf { RandomUtil.randomUuidTypedef(ProductUuid.Companion::wrap) }?.let { ImmutableList.copyOf(it) },
                associatedVehicleViewIds = RandomUtil.nullableRandomListOf { RandomUtil.randomIntTypedef(VehicleViewId.Companion::wrap) }?.let { ImmutableList.copyOf(it) }
        )
    }
}
