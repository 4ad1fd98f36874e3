/*
 * Request body for deleting a device token, with all three fields optional and null by default.
 * The Builder collects values through chainable setters, and build() copies them into a new
 * instance. toBuilder goes the other way, so a request can be copied and then changed. stub fills
 * each field with a random and possibly null value, and builderWithDefaults starts a builder from
 * such a stub.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(DeleteDeviceTokenRequest_GsonTypeAdapter::class)
data class DeleteDeviceTokenRequest(
    @get:JvmName("appBuildType") val appBuildType: AppBuildType? = null,
    @get:JvmName("deviceToken") val deviceToken: String? = null,
    @get:JvmName("deviceTokenType") val deviceTokenType: DeviceTokenType? = null
) {

    open class Builder(
        private var appBuildType: AppBuildType? = null,
        private var deviceToken: String? = null,
        private var deviceTokenType: DeviceTokenType? = null
    ) {
        /**
         * Each setter returns the same builder through apply, so calls chain; passing null clears
         * the field.
         */
        fun appBuildType(appBuildType: AppBuildType?) = apply { this.appBuildType = appBuildType }
        fun deviceToken(deviceToken: String?) = apply { this.deviceToken = deviceToken }
        fun deviceTokenType(deviceTokenType: DeviceTokenType?) = apply { this.deviceTokenType = deviceTokenType }
        fun build(): DeleteDeviceTokenRequest =
                DeleteDeviceTokenRequest(
                    appBuildType = appBuildType,
                    deviceToken = deviceToken,
                    deviceTokenType = deviceTokenType
                )
    }
    companion object {

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = stub().toBuilder()

        @JvmStatic
        fun stub() =
            DeleteDeviceTokenRequest(
                appBuildType = RandomUtil.nullableRandomMemberOf(AppBuildType::class.java),
                deviceToken = RandomUtil.nullableRandomString(),
                deviceTokenType = RandomUtil.nullableRandomMemberOf(DeviceTokenType::class.java)
            )
    }

    /**
     * Values are passed by position, in the same order as the Builder constructor's parameters.
     */
    fun toBuilder(): Builder = Builder(appBuildType, deviceToken, deviceTokenType)
}
