/*
 * Carries the one flag that says whether the device token was registered. Unlike the request, this
 * field is required.
 */
package com.uber.model.core.generated.rtapi.services.notifier

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Whether the device token was registered.
 */
@GsonSerializable(CreateDeviceTokenResponse_GsonTypeAdapter::class)
data class CreateDeviceTokenResponse(
    @get:JvmName("success") val success: Boolean
) {
    class Builder(
        private var success: Boolean? = null
    ) {
        fun success(success: Boolean) = apply { this.success = success }

        fun build(): CreateDeviceTokenResponse = CreateDeviceTokenResponse(
            success = success ?: throw NullPointerException("success is null!")
        )
    }

    fun toBuilder(): Builder = Builder(
        success = success
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): CreateDeviceTokenResponse = CreateDeviceTokenResponse(
            success = RandomUtil.randomBoolean()
        )
    }
}
