/*
 * Holds a permission-change message's title, description and driver permissions as an immutable
 * value that Gson reads and writes through the adapter named in its annotation. New values come
 * from the mutable Builder, which is either empty via builder() or prefilled from an existing
 * value via toBuilder(). build() then requires all three fields. stub() fills every field with
 * random data, and builderWithDefaults() starts a builder from such a stub.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.freight.ufo.DriverPermissions
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PermissionChangeMessageDataV2_GsonTypeAdapter::class)
data class PermissionChangeMessageDataV2(
    @get:JvmName("title") val title: String,
    @get:JvmName("description") val description: String,
    @get:JvmName("driverPermissions") val driverPermissions: DriverPermissions
) {

    /**
     * Copies the current fields into a new Builder, so changes to the builder leave this instance
     * untouched.
     */
    fun toBuilder() = Builder(title, description, driverPermissions)

    open class Builder(
        private var title: String? = null,
        private var description: String? = null,
        private var driverPermissions: DriverPermissions? = null
    ) {

        open fun title(title: String) = apply { this.title = title }

        open fun description(description: String) = apply { this.description = description }

        open fun driverPermissions(driverPermissions: DriverPermissions) = apply { this.driverPermissions = driverPermissions }

        // The fields are checked in the order title, description, driverPermissions, and the
        // NullPointerException names the first one still unset. On an empty builder() every setter
        // must therefore be called before build().
        open fun build(): PermissionChangeMessageDataV2 {
            return PermissionChangeMessageDataV2(
                title = title ?: throw NullPointerException("title is null!"),
                description = description ?: throw NullPointerException("description is null!"),
                driverPermissions = driverPermissions
                    ?: throw NullPointerException("driverPermissions is null!")
            )
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub(): PermissionChangeMessageDataV2 = PermissionChangeMessageDataV2(
            title = RandomUtil.randomString(),
            description = RandomUtil.randomString(),
            driverPermissions = DriverPermissions.stub()
        )
    }
}
