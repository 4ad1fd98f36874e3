/*
 * Request model that pairs a user UUID with DriverPermissions and is serialized by the Gson
 * adapter named in its annotation. The Builder holds both values as nullables so they can be set
 * in any order, and build() turns them into the immutable data class. toBuilder() goes the other
 * way, for copies with changes. stub() chains builderWithDefaults() into build(), filling in a
 * random string and a DriverPermissions stub, so it does not throw.
 */
package com.uber.model.core.generated.freight.ufo

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(UpdateUserPermissionsReq_GsonTypeAdapter::class)
data class UpdateUserPermissionsReq(
        @get:JvmName("userUUID") val userUUID: String,
        @get:JvmName("driverPermissions") val driverPermissions: DriverPermissions
) {

    /**
     * Seeds a new Builder with both current values, so edits to it leave this instance unchanged.
     */
    fun toBuilder(): Builder {
        return Builder(
            userUUID,
            driverPermissions)
    }

    /**
     * Fields start null, and build() rejects null for either one.
     */
    open class Builder(
        private var userUUID: String? = null,
        private var driverPermissions: DriverPermissions? = null
    ) {
        open fun userUUID(userUUID: String) = apply { this.userUUID = userUUID }
        open fun driverPermissions(driverPermissions: DriverPermissions) = apply { this.driverPermissions = driverPermissions }

        // Both fields are required; a missing one fails the build.
        open fun build(): UpdateUserPermissionsReq {
            val userUUID = this.userUUID ?: throw NullPointerException("userUUID is null!")
            val driverPermissions = this.driverPermissions ?: throw NullPointerException("driverPermissions is null!")
            return UpdateUserPermissionsReq(
                userUUID = userUUID,
                driverPermissions = driverPermissions)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .userUUID(RandomUtil.randomString())
                .driverPermissions(DriverPermissions.stub())

        @JvmStatic
        fun stub(): UpdateUserPermissionsReq = builderWithDefaults().build()
    }
}
