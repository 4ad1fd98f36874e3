/*
 * Holds the request body that registers a device push token, with both fields optional. Its
 * builder is what the Gson adapter fills while reading, and toBuilder copies the current values so
 * a caller can change one field.
 */
package com.uber.model.core.generated.rtapi.services.notifier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Registers a device push token of the given type.
 */
@GsonSerializable(CreateDeviceTokenRequest_GsonTypeAdapter::class)
data class CreateDeviceTokenRequest(
    @get:JvmName("deviceToken") val deviceToken: DeviceToken? = null,
    @get:JvmName("deviceTokenType") val deviceTokenType: DeviceTokenType? = null
) {
    /**
     * The setters return the builder so calls chain, and build cannot fail because both fields may
     * stay null.
     */
    class Builder(
        private var deviceToken: DeviceToken? = null,
        private var deviceTokenType: DeviceTokenType? = null
    ) {
        fun deviceToken(deviceToken: DeviceToken?) = apply { this.deviceToken = deviceToken }
        fun deviceTokenType(deviceTokenType: DeviceTokenType?) = apply { this.deviceTokenType = deviceTokenType }

        fun build(): CreateDeviceTokenRequest = CreateDeviceTokenRequest(
            deviceToken = deviceToken,
            deviceTokenType = deviceTokenType
        )
    }

    fun toBuilder(): Builder = Builder(
        deviceToken = deviceToken,
        deviceTokenType = deviceTokenType
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): CreateDeviceTokenRequest = CreateDeviceTokenRequest(
            deviceToken = RandomUtil.nullableRandomStringTypedef { DeviceToken.wrap(it) },
            deviceTokenType = RandomUtil.nullableRandomMemberOf(DeviceTokenType::class.java)
        )
    }
}
