/*
 * ProductData is an immutable value holding a product's global type, a required name and an
 * optional pool vehicle view type taken from the vehicleview models. The Builder holds
 * globalProductType as nullable even though the data class field is non-null, so build bridges the
 * two with a null check. toBuilder and the companion's builder, builderWithDefaults and stub work
 * as in the sibling models.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.annotation.Property
import com.uber.model.core.annotation.RequiredMethods
import com.uber.model.core.annotation.ThriftElement
import com.uber.model.core.generated.rtapi.models.vehicleview.PoolVehicleViewType
import com.uber.model.core.internal.RandomUtil

@ThriftElement
@GsonSerializable(ProductData_GsonTypeAdapter::class)
data class ProductData(
    @Property
    @get:JvmName("globalProductType")
    val globalProductType: GlobalProductType = GlobalProductType.UNKNOWN,
    @Property
    @get:JvmName("name")
    val name: String,
    @Property
    @get:JvmName("poolVehicleViewType")
    val poolVehicleViewType: PoolVehicleViewType? = PoolVehicleViewType.UNKNOWN
) {
    /**
     * globalProductType starts at UNKNOWN rather than null, so only a missing name makes build
     * throw; for example, builder().name("x").build() gives globalProductType UNKNOWN and
     * poolVehicleViewType UNKNOWN.
     */
    @ThriftElement.Builder
    class Builder(
        private var globalProductType: GlobalProductType? = GlobalProductType.UNKNOWN,
        private var name: String? = null,
        private var poolVehicleViewType: PoolVehicleViewType? = PoolVehicleViewType.UNKNOWN
    ) {

        /**
         * This setter and name take non-null parameters, while poolVehicleViewType accepts null.
         */
        fun globalProductType(globalProductType: GlobalProductType) =
            apply { this.globalProductType = globalProductType }

        fun name(name: String) = apply { this.name = name }
        fun poolVehicleViewType(poolVehicleViewType: PoolVehicleViewType?) =
            apply { this.poolVehicleViewType = poolVehicleViewType }

        /**
         * globalProductType is checked before name, so a failure message names the first field in
         * that order that is still null.
         */
        @RequiredMethods("globalProductType", "name")
        fun build() = ProductData(
            globalProductType = globalProductType ?: throw NullPointerException("globalProductType is null!"),
            name = name ?: throw NullPointerException("name is null!"),
            poolVehicleViewType = poolVehicleViewType
        )
    }

    fun toBuilder() = Builder(
        globalProductType = globalProductType,
        name = name,
        poolVehicleViewType = poolVehicleViewType
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // globalProductType is drawn with randomMemberOf and the pool view type with
            // nullableRandomMemberOf, and name gets a string from randomString, which satisfies
            // both required checks in build.
            return builder()
                .globalProductType(RandomUtil.randomMemberOf(GlobalProductType::class.java))
                .name(RandomUtil.randomString())
                .poolVehicleViewType(RandomUtil.nullableRandomMemberOf(PoolVehicleViewType::class.java))
        }

        @JvmStatic
        fun stub() = builderWithDefaults().build()
    }
}
