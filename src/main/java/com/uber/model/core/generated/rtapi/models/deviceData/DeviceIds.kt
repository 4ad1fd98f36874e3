/*
 * Groups 19 optional identifier strings for a device and its app install into one immutable value,
 * each nullable and defaulting to null. DeviceData carries it as its deviceIds field. It is built
 * from named arguments, from builder() with chained setters and build(), or from toBuilder() on an
 * existing value. Gson conversion goes through DeviceIds_GsonTypeAdapter named in the annotation,
 * @get:JvmName keeps the property names as Java getter names, and stub() fills every field from
 * RandomUtil. Each field appears in the constructor, the Builder, its setter, build(), toBuilder()
 * and stub(), and a field left out of any of these is dropped or left null there.
 */
package com.uber.model.core.generated.rtapi.models.deviceData

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Identifiers of the device and of the app install on it.
 */
@GsonSerializable(DeviceIds_GsonTypeAdapter::class)
data class DeviceIds(
    @get:JvmName("authId") val authId: String? = null,
    @get:JvmName("permId") val permId: String? = null,
    @get:JvmName("googleAdvertisingId") val googleAdvertisingId: String? = null,
    @get:JvmName("deviceImei") val deviceImei: String? = null,
    @get:JvmName("vendorId") val vendorId: String? = null,
    @get:JvmName("uberId") val uberId: String? = null,
    @get:JvmName("advertiserId") val advertiserId: String? = null,
    @get:JvmName("cloudKitId") val cloudKitId: String? = null,
    @get:JvmName("udid") val udid: String? = null,
    @get:JvmName("muberId") val muberId: String? = null,
    @get:JvmName("bluetoothMac") val bluetoothMac: String? = null,
    @get:JvmName("webInAuthId") val webInAuthId: String? = null,
    @get:JvmName("perfId") val perfId: String? = null,
    @get:JvmName("androidId") val androidId: String? = null,
    @get:JvmName("drmId") val drmId: String? = null,
    @get:JvmName("googleAppSetId") val googleAppSetId: String? = null,
    @get:JvmName("appDeviceId") val appDeviceId: String? = null,
    @get:JvmName("installationUuid") val installationUuid: String? = null,
    @get:JvmName("userCloudId") val userCloudId: String? = null
) {
    /**
     * Starts with all 19 identifiers null unless toBuilder() seeds them. Its private vars change
     * only through the setters below, and nothing in it is synchronized.
     */
    class Builder(
        private var authId: String? = null,
        private var permId: String? = null,
        private var googleAdvertisingId: String? = null,
        private var deviceImei: String? = null,
        private var vendorId: String? = null,
        private var uberId: String? = null,
        private var advertiserId: String? = null,
        private var cloudKitId: String? = null,
        private var udid: String? = null,
        private var muberId: String? = null,
        private var bluetoothMac: String? = null,
        private var webInAuthId: String? = null,
        private var perfId: String? = null,
        private var androidId: String? = null,
        private var drmId: String? = null,
        private var googleAppSetId: String? = null,
        private var appDeviceId: String? = null,
        private var installationUuid: String? = null,
        private var userCloudId: String? = null
    ) {
        /**
         * Each setter overwrites one identifier, accepts null to clear it, and returns this
         * Builder so calls chain. For example, builder().authId("a").permId("b").build() leaves
         * the other 17 fields null.
         */
        fun authId(authId: String?) = apply { this.authId = authId }
        fun permId(permId: String?) = apply { this.permId = permId }
        fun googleAdvertisingId(googleAdvertisingId: String?) = apply { this.googleAdvertisingId = googleAdvertisingId }
        fun deviceImei(deviceImei: String?) = apply { this.deviceImei = deviceImei }
        fun vendorId(vendorId: String?) = apply { this.vendorId = vendorId }
        fun uberId(uberId: String?) = apply { this.uberId = uberId }
        fun advertiserId(advertiserId: String?) = apply { this.advertiserId = advertiserId }
        fun cloudKitId(cloudKitId: String?) = apply { this.cloudKitId = cloudKitId }
        fun udid(udid: String?) = apply { this.udid = udid }
        fun muberId(muberId: String?) = apply { this.muberId = muberId }
        fun bluetoothMac(bluetoothMac: String?) = apply { this.bluetoothMac = bluetoothMac }
        fun webInAuthId(webInAuthId: String?) = apply { this.webInAuthId = webInAuthId }
        fun perfId(perfId: String?) = apply { this.perfId = perfId }
        /**
         * This androidId is separate from DeviceData.androidId. Setting one does not set the
         * other, so a caller wanting both must set each.
         */
        fun androidId(androidId: String?) = apply { this.androidId = androidId }
        fun drmId(drmId: String?) = apply { this.drmId = drmId }
        fun googleAppSetId(googleAppSetId: String?) = apply { this.googleAppSetId = googleAppSetId }
        fun appDeviceId(appDeviceId: String?) = apply { this.appDeviceId = appDeviceId }
        fun installationUuid(installationUuid: String?) = apply { this.installationUuid = installationUuid }
        /**
         * Last setter. Like the others it stores the string unchanged, with no check of format or
         * length.
         */
        fun userCloudId(userCloudId: String?) = apply { this.userCloudId = userCloudId }

        /**
         * Creates a new DeviceIds from the current values by name. Calling it again after more
         * setter calls returns a separate instance and leaves earlier ones unchanged, since all
         * properties are vals holding Strings.
         */
        fun build(): DeviceIds = DeviceIds(
            authId = authId,
            permId = permId,
            googleAdvertisingId = googleAdvertisingId,
            deviceImei = deviceImei,
            vendorId = vendorId,
            uberId = uberId,
            advertiserId = advertiserId,
            cloudKitId = cloudKitId,
            udid = udid,
            muberId = muberId,
            bluetoothMac = bluetoothMac,
            webInAuthId = webInAuthId,
            perfId = perfId,
            androidId = androidId,
            drmId = drmId,
            googleAppSetId = googleAppSetId,
            appDeviceId = appDeviceId,
            installationUuid = installationUuid,
            userCloudId = userCloudId
        )
    }

    /**
     * Seeds a Builder with all 19 current values. ids.toBuilder().udid(null).build() equals ids
     * except that udid is null, and ids itself is untouched.
     */
    fun toBuilder(): Builder = Builder(
        authId = authId,
        permId = permId,
        googleAdvertisingId = googleAdvertisingId,
        deviceImei = deviceImei,
        vendorId = vendorId,
        uberId = uberId,
        advertiserId = advertiserId,
        cloudKitId = cloudKitId,
        udid = udid,
        muberId = muberId,
        bluetoothMac = bluetoothMac,
        webInAuthId = webInAuthId,
        perfId = perfId,
        androidId = androidId,
        drmId = drmId,
        googleAppSetId = googleAppSetId,
        appDeviceId = appDeviceId,
        installationUuid = installationUuid,
        userCloudId = userCloudId
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        // Makes one RandomUtil.nullableRandomString() call per field, 19 in all. DeviceData.stub()
        // reaches this through RandomUtil.nullableOf for its deviceIds field.
        @JvmStatic
        fun stub(): DeviceIds = DeviceIds(
            authId = RandomUtil.nullableRandomString(),
            permId = RandomUtil.nullableRandomString(),
            googleAdvertisingId = RandomUtil.nullableRandomString(),
            deviceImei = RandomUtil.nullableRandomString(),
            vendorId = RandomUtil.nullableRandomString(),
            uberId = RandomUtil.nullableRandomString(),
            advertiserId = RandomUtil.nullableRandomString(),
            cloudKitId = RandomUtil.nullableRandomString(),
            udid = RandomUtil.nullableRandomString(),
            muberId = RandomUtil.nullableRandomString(),
            bluetoothMac = RandomUtil.nullableRandomString(),
            webInAuthId = RandomUtil.nullableRandomString(),
            perfId = RandomUtil.nullableRandomString(),
            androidId = RandomUtil.nullableRandomString(),
            drmId = RandomUtil.nullableRandomString(),
            googleAppSetId = RandomUtil.nullableRandomString(),
            appDeviceId = RandomUtil.nullableRandomString(),
            installationUuid = RandomUtil.nullableRandomString(),
            userCloudId = RandomUtil.nullableRandomString()
        )
    }
}
