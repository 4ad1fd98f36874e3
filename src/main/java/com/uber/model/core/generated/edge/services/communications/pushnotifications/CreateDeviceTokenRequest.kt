/*
 * Holds the fields sent when creating a device token as an immutable data class whose fields are
 * all nullable and default to null, tied to a Gson type adapter by its annotation. The nested
 * Builder keeps mutable copies of the same six fields; each setter replaces one and returns the
 * builder for chaining. build() copies them into a new instance without checks, and toBuilder()
 * goes the other way. stub() fills every field through RandomUtil, and builderWithDefaults() wraps
 * that stub in a builder.
 */
package com.uber.model.core.generated.edge.services.communications.pushnotifications

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(CreateDeviceTokenRequest_GsonTypeAdapter::class)
data class CreateDeviceTokenRequest(
        @get:JvmName("deprecated_appBuildType") val deprecated_appBuildType: String? = null,
        @get:JvmName("deviceToken") val deviceToken: String? = null,
        @get:JvmName("deprecated_deviceTokenType") val deprecated_deviceTokenType: String? = null,
        @get:JvmName("tokenFromCache") val tokenFromCache: Boolean? = null,
        @get:JvmName("appBuildType") val appBuildType: AppBuildType? = null,
        @get:JvmName("deviceTokenType") val deviceTokenType: DeviceTokenType? = null) {

    /**
     * The class is open so setters can be overridden; the constructor defaults let builder() start
     * from all nulls.
     */
    open class Builder(
            private var deprecated_appBuildType: String? = null,
            private var deviceToken: String? = null,
            private var deprecated_deviceTokenType: String? = null,
            private var tokenFromCache: Boolean? = null,
            private var appBuildType: AppBuildType? = null,
            private var deviceTokenType: DeviceTokenType? = null) {

        open fun deprecated_appBuildType(deprecated_appBuildType: String?): Builder {
            this.deprecated_appBuildType = deprecated_appBuildType
            return this
        }

        open fun deviceToken(deviceToken: String?): Builder {
            this.deviceToken = deviceToken
            return this
        }

        open fun deprecated_deviceTokenType(deprecated_deviceTokenType: String?): Builder {
            this.deprecated_deviceTokenType = deprecated_deviceTokenType
            return this
        }

        open fun tokenFromCache(tokenFromCache: Boolean?): Builder {
            this.tokenFromCache = tokenFromCache
            return this
        }

        open fun appBuildType(appBuildType: AppBuildType?): Builder {
            this.appBuildType = appBuildType
            return this
        }

        open fun deviceTokenType(deviceTokenType: DeviceTokenType?): Builder {
            this.deviceTokenType = deviceTokenType
            return this
        }

        /**
         * No field is required, so build() on a fresh builder gives an instance equal to
         * CreateDeviceTokenRequest().
         */
        open fun build(): CreateDeviceTokenRequest {
            return CreateDeviceTokenRequest(
                    deprecated_appBuildType = deprecated_appBuildType,
                    deviceToken = deviceToken,
                    deprecated_deviceTokenType = deprecated_deviceTokenType,
                    tokenFromCache = tokenFromCache,
                    appBuildType = appBuildType,
                    deviceTokenType = deviceTokenType)
        }
    }

    /**
     * Values are passed by position, so this order must match the Builder constructor; swapping
     * two String fields would silently mix them up.
     */
    open fun toBuilder(): Builder {
        return Builder(
                deprecated_appBuildType,
                deviceToken,
                deprecated_deviceTokenType,
                tokenFromCache,
                appBuildType,
                deviceTokenType)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            // Starts from stub values rather than nulls, so a test can override only the fields it
            // cares about.
            return stub().toBuilder()
        }
        @JvmStatic
        fun stub(): CreateDeviceTokenRequest {
            // Every field's type allows null, so tests should not rely on any stub value; the enum
            // fields pass their class to RandomUtil.
            return CreateDeviceTokenRequest(
                    deprecated_appBuildType = RandomUtil.nullableRandomString(),
                    deviceToken = RandomUtil.nullableRandomString(),
                    deprecated_deviceTokenType = RandomUtil.nullableRandomString(),
                    tokenFromCache = RandomUtil.nullableRandomBoolean(),
                    appBuildType = RandomUtil.nullableRandomMemberOf(AppBuildType::class.java),
                    deviceTokenType = RandomUtil.nullableRandomMemberOf(DeviceTokenType::class.java))
        }
    }

}
