/*
 * Holds a set of optional text fields about a device, client and payment context, all nullable and
 * null by default, with Gson serialization delegated to the type adapter named in the annotation.
 * Instances are immutable, and the mutable Builder is the way to assemble or change one. toBuilder
 * copies an instance into a Builder, the setters change fields, and build produces a new instance.
 * The companion adds entry points for an empty builder, a random stub, and a builder seeded from
 * that stub.
 */
package com.uber.model.core.generated.edge.services.decide_verify_identity_risk

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(VerifyIdentityExtraFeatures_GsonTypeAdapter::class)
data class VerifyIdentityExtraFeatures(
    @get:JvmName("countryISO2") val countryISO2: String? = null,
    @get:JvmName("device") val device: String? = null,
    @get:JvmName("deviceOsVersion") val deviceOsVersion: String? = null,
    @get:JvmName("deviceModel") val deviceModel: String? = null,
    @get:JvmName("deviceLatitude") val deviceLatitude: String? = null,
    @get:JvmName("deviceLongitude") val deviceLongitude: String? = null,
    @get:JvmName("timeZone") val timeZone: String? = null,
    @get:JvmName("interactionTimestamp") val interactionTimestamp: String? = null,
    @get:JvmName("clientName") val clientName: String? = null,
    @get:JvmName("clientVersion") val clientVersion: String? = null,
    @get:JvmName("deviceId") val deviceId: String? = null,
    @get:JvmName("deviceLanguage") val deviceLanguage: String? = null,
    @get:JvmName("appDeviceId") val appDeviceId: String? = null,
    @get:JvmName("clientId") val clientId: String? = null,
    @get:JvmName("paymentProfileUUID") val paymentProfileUUID: String? = null,
    @get:JvmName("organizationUUID") val organizationUUID: String? = null,
    @get:JvmName("originUUID") val originUUID: String? = null
) {
    /**
     * A field added to the class must also go into this constructor, a setter, build, toBuilder
     * and stub, or it will be silently dropped when an instance is rebuilt.
     */
    class Builder(
        private var countryISO2: String? = null,
        private var device: String? = null,
        private var deviceOsVersion: String? = null,
        private var deviceModel: String? = null,
        private var deviceLatitude: String? = null,
        private var deviceLongitude: String? = null,
        private var timeZone: String? = null,
        private var interactionTimestamp: String? = null,
        private var clientName: String? = null,
        private var clientVersion: String? = null,
        private var deviceId: String? = null,
        private var deviceLanguage: String? = null,
        private var appDeviceId: String? = null,
        private var clientId: String? = null,
        private var paymentProfileUUID: String? = null,
        private var organizationUUID: String? = null,
        private var originUUID: String? = null
    ) {
        /**
         * Each setter assigns one field and returns this same builder through apply, so calls
         * chain; passing null clears the field.
         */
        fun countryISO2(countryISO2: String?) = apply { this.countryISO2 = countryISO2 }
        fun device(device: String?) = apply { this.device = device }
        fun deviceOsVersion(deviceOsVersion: String?) = apply { this.deviceOsVersion = deviceOsVersion }
        fun deviceModel(deviceModel: String?) = apply { this.deviceModel = deviceModel }
        fun deviceLatitude(deviceLatitude: String?) = apply { this.deviceLatitude = deviceLatitude }
        fun deviceLongitude(deviceLongitude: String?) = apply { this.deviceLongitude = deviceLongitude }
        fun timeZone(timeZone: String?) = apply { this.timeZone = timeZone }
        fun interactionTimestamp(interactionTimestamp: String?) = apply { this.interactionTimestamp = interactionTimestamp }
        fun clientName(clientName: String?) = apply { this.clientName = clientName }
        fun clientVersion(clientVersion: String?) = apply { this.clientVersion = clientVersion }
        fun deviceId(deviceId: String?) = apply { this.deviceId = deviceId }
        fun deviceLanguage(deviceLanguage: String?) = apply { this.deviceLanguage = deviceLanguage }
        fun appDeviceId(appDeviceId: String?) = apply { this.appDeviceId = appDeviceId }
        fun clientId(clientId: String?) = apply { this.clientId = clientId }
        fun paymentProfileUUID(paymentProfileUUID: String?) = apply { this.paymentProfileUUID = paymentProfileUUID }
        fun organizationUUID(organizationUUID: String?) = apply { this.organizationUUID = organizationUUID }
        fun originUUID(originUUID: String?) = apply { this.originUUID = originUUID }
        /**
         * Copies the builder's current values into a new instance without resetting the builder,
         * so further setter calls and another build yield a second, independent instance.
         */
        fun build() = VerifyIdentityExtraFeatures(
            countryISO2 = countryISO2,
            device = device,
            deviceOsVersion = deviceOsVersion,
            deviceModel = deviceModel,
            deviceLatitude = deviceLatitude,
            deviceLongitude = deviceLongitude,
            timeZone = timeZone,
            interactionTimestamp = interactionTimestamp,
            clientName = clientName,
            clientVersion = clientVersion,
            deviceId = deviceId,
            deviceLanguage = deviceLanguage,
            appDeviceId = appDeviceId,
            clientId = clientId,
            paymentProfileUUID = paymentProfileUUID,
            organizationUUID = organizationUUID,
            originUUID = originUUID
        )
    }

    /**
     * Seeds a fresh Builder with every current value, so changing one field goes
     * toBuilder().deviceId(x).build() and leaves this instance untouched.
     */
    fun toBuilder() = Builder(
        countryISO2 = countryISO2,
        device = device,
        deviceOsVersion = deviceOsVersion,
        deviceModel = deviceModel,
        deviceLatitude = deviceLatitude,
        deviceLongitude = deviceLongitude,
        timeZone = timeZone,
        interactionTimestamp = interactionTimestamp,
        clientName = clientName,
        clientVersion = clientVersion,
        deviceId = deviceId,
        deviceLanguage = deviceLanguage,
        appDeviceId = appDeviceId,
        clientId = clientId,
        paymentProfileUUID = paymentProfileUUID,
        organizationUUID = organizationUUID,
        originUUID = originUUID
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Unlike builder(), whose fields all start as null, this seeds every field from a fresh
        // stub(), so its starting values differ between calls.
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        // Fills each field with its own separate call to RandomUtil.nullableRandomString, so the
        // fields vary independently of one another.
        @JvmStatic
        fun stub() = VerifyIdentityExtraFeatures(
            countryISO2 = RandomUtil.nullableRandomString(),
            device = RandomUtil.nullableRandomString(),
            deviceOsVersion = RandomUtil.nullableRandomString(),
            deviceModel = RandomUtil.nullableRandomString(),
            deviceLatitude = RandomUtil.nullableRandomString(),
            deviceLongitude = RandomUtil.nullableRandomString(),
            timeZone = RandomUtil.nullableRandomString(),
            interactionTimestamp = RandomUtil.nullableRandomString(),
            clientName = RandomUtil.nullableRandomString(),
            clientVersion = RandomUtil.nullableRandomString(),
            deviceId = RandomUtil.nullableRandomString(),
            deviceLanguage = RandomUtil.nullableRandomString(),
            appDeviceId = RandomUtil.nullableRandomString(),
            clientId = RandomUtil.nullableRandomString(),
            paymentProfileUUID = RandomUtil.nullableRandomString(),
            organizationUUID = RandomUtil.nullableRandomString(),
            originUUID = RandomUtil.nullableRandomString()
        )
    }
}
