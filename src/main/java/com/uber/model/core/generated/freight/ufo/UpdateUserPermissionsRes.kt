/*
 * Response model that carries optional DriverPermissions and is serialized by the Gson adapter
 * named in its annotation. Its only field may be null, so build() never throws, unlike the
 * request's builder. builderWithDefaults() hands the stub factory to RandomUtil.nullableOf instead
 * of calling it directly.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdateUserPermissionsRes_GsonTypeAdapter::class)
data class UpdateUserPermissionsRes(
        @get:JvmName("driverPermissions") val driverPermissions: DriverPermissions? = null
) {

    fun toBuilder(): Builder {
        return Builder(
            driverPermissions)
    }

    open class Builder(
        private var driverPermissions: DriverPermissions? = null
    ) {
        /**
         * Accepts null, which clears any value set before.
         */
        open fun driverPermissions(driverPermissions: DriverPermissions?) = apply { this.driverPermissions = driverPermissions }
        open fun build(): UpdateUserPermissionsRes = UpdateUserPermissionsRes(
            driverPermissions = driverPermissions)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .driverPermissions(RandomUtil.nullableOf(DriverPermissions.Companion::stub))

        @JvmStatic
        fun stub(): UpdateUserPermissionsRes = builderWithDefaults().build()
    }
}
