/*
 * An immutable value holding required string-to-string form data and optional device data,
 * serialized through the Gson adapter named in its annotation. Its Builder accepts any Map, and
 * build() turns it into an ImmutableMap. The companion's builderWithDefaults() fills random
 * values, and stub() builds from them.
 */
package com.uber.model.core.generated.rtapi.services.paymentforms

import com.google.common.collect.ImmutableMap
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(PostVaultFormRequest_GsonTypeAdapter::class)
data class PostVaultFormRequest(
        @get:JvmName("formData") open val formData: ImmutableMap<String, String>,
        @get:JvmName("deviceData") open val deviceData: DeviceData? = null
) {
    open fun toBuilder(): Builder = Builder(formData, deviceData)

    open class Builder(
            private var formData: Map<String, String>? = null,
            private var deviceData: DeviceData? = null
    ) {
        open fun formData(formData: Map<String, String>): Builder = apply { this.formData = formData }
        open fun deviceData(deviceData: DeviceData?): Builder = apply { this.deviceData = deviceData }

        // formData is required and is copied into an ImmutableMap, so later changes to the
        // caller's map do not reach the built request; deviceData may stay null.
        open fun build(): PostVaultFormRequest = PostVaultFormRequest(
                formData = formData?.let { ImmutableMap.copyOf(it) } ?: throw NullPointerException("formData is null!"),
                deviceData = deviceData
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults(): Builder = builder()
                .formData(RandomUtil.randomMapOf(RandomUtil::randomString,RandomUtil::randomString))
                .deviceData(RandomUtil.nullableOf(DeviceData.Companion::stub))

        @JvmStatic
        fun stub(): PostVaultFormRequest = builderWithDefaults()
                .build()
    }
}
