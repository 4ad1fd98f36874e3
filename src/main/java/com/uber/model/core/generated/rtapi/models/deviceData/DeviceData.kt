/*
 * Holds one immutable snapshot of 50 optional device, app, location and environment values, each
 * nullable and defaulting to null, so any subset can be sent. Instances come from named
 * constructor arguments, from builder() with chained setters and build(), or from toBuilder() on
 * an existing value followed by edits and build(). The annotation names DeviceData_GsonTypeAdapter
 * for Gson conversion, @get:JvmName gives Java getters the property names (speed() rather than
 * getSpeed()), and stub() fills every field from RandomUtil. Each field is listed by name in the
 * constructor, the Builder, its setter, build(), toBuilder() and stub(), so a new field needs all
 * six.
 */
package com.uber.model.core.generated.rtapi.models.deviceData

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.uber.model.core.internal.RandomUtil

/**
 * Device, app and environment data sent with requests that need it.
 */
@GsonSerializable(DeviceData_GsonTypeAdapter::class)
data class DeviceData(
    @get:JvmName("data") val data: String? = null,
    @get:JvmName("session") val session: String? = null,
    @get:JvmName("androidId") val androidId: String? = null,
    @get:JvmName("version") val version: String? = null,
    @get:JvmName("batteryStatus") val batteryStatus: String? = null,
    @get:JvmName("carrier") val carrier: String? = null,
    @get:JvmName("carrierMcc") val carrierMcc: String? = null,
    @get:JvmName("carrierMnc") val carrierMnc: String? = null,
    @get:JvmName("simSerial") val simSerial: String? = null,
    @get:JvmName("cpuAbi") val cpuAbi: String? = null,
    @get:JvmName("phoneNumber") val phoneNumber: String? = null,
    @get:JvmName("deviceIds") val deviceIds: DeviceIds? = null,
    @get:JvmName("md5") val md5: String? = null,
    @get:JvmName("ipAddress") val ipAddress: String? = null,
    @get:JvmName("deviceModel") val deviceModel: String? = null,
    @get:JvmName("deviceOsName") val deviceOsName: String? = null,
    @get:JvmName("deviceOsVersion") val deviceOsVersion: String? = null,
    @get:JvmName("imsi") val imsi: String? = null,
    @get:JvmName("batteryLevel") val batteryLevel: Double? = null,
    @get:JvmName("deviceAltitude") val deviceAltitude: Double? = null,
    @get:JvmName("deviceLongitude") val deviceLongitude: Double? = null,
    @get:JvmName("deviceLatitude") val deviceLatitude: Double? = null,
    @get:JvmName("locationServiceEnabled") val locationServiceEnabled: Boolean? = null,
    @get:JvmName("mockGpsOn") val mockGpsOn: Boolean? = null,
    @get:JvmName("emulator") val emulator: Boolean? = null,
    @get:JvmName("rooted") val rooted: Boolean? = null,
    @get:JvmName("course") val course: Double? = null,
    @get:JvmName("speed") val speed: Double? = null,
    @get:JvmName("unknownSources") val unknownSources: Boolean? = null,
    @get:JvmName("horizontalAccuracy") val horizontalAccuracy: Double? = null,
    @get:JvmName("wifiConnected") val wifiConnected: Boolean? = null,
    @get:JvmName("envId") val envId: String? = null,
    @get:JvmName("verticalAccuracy") val verticalAccuracy: Double? = null,
    @get:JvmName("envChecksum") val envChecksum: String? = null,
    @get:JvmName("libCount") val libCount: Int? = null,
    @get:JvmName("systemTimeZone") val systemTimeZone: String? = null,
    @get:JvmName("versionChecksum") val versionChecksum: String? = null,
    @get:JvmName("deviceName") val deviceName: String? = null,
    @get:JvmName("deviceOs") val deviceOs: String? = null,
    @get:JvmName("sourceApp") val sourceApp: String? = null,
    @get:JvmName("language") val language: String? = null,
    @get:JvmName("epoch") val epoch: TimestampInMs? = null,
    @get:JvmName("device") val device: String? = null,
    @get:JvmName("cpuType") val cpuType: String? = null,
    @get:JvmName("source") val source: String? = null,
    @get:JvmName("specVersion") val specVersion: String? = null,
    @get:JvmName("userAgent") val userAgent: String? = null,
    @get:JvmName("browserName") val browserName: String? = null,
    @get:JvmName("browserVersion") val browserVersion: String? = null,
    @get:JvmName("userInteractionData") val userInteractionData: UserInteractionData? = null
) {
    // Mutable counterpart of DeviceData. Each constructor parameter is a private var defaulting to
    // null, so Builder() starts with all 50 fields unset and toBuilder() can seed it with every
    // current value. Nothing here is synchronized, so one Builder should not be changed from
    // several threads at once. build() may be called any number of times.
    class Builder(
        private var data: String? = null,
        private var session: String? = null,
        private var androidId: String? = null,
        private var version: String? = null,
        private var batteryStatus: String? = null,
        private var carrier: String? = null,
        private var carrierMcc: String? = null,
        private var carrierMnc: String? = null,
        private var simSerial: String? = null,
        private var cpuAbi: String? = null,
        private var phoneNumber: String? = null,
        private var deviceIds: DeviceIds? = null,
        private var md5: String? = null,
        private var ipAddress: String? = null,
        private var deviceModel: String? = null,
        private var deviceOsName: String? = null,
        private var deviceOsVersion: String? = null,
        private var imsi: String? = null,
        private var batteryLevel: Double? = null,
        private var deviceAltitude: Double? = null,
        private var deviceLongitude: Double? = null,
        private var deviceLatitude: Double? = null,
        private var locationServiceEnabled: Boolean? = null,
        private var mockGpsOn: Boolean? = null,
        private var emulator: Boolean? = null,
        private var rooted: Boolean? = null,
        private var course: Double? = null,
        private var speed: Double? = null,
        private var unknownSources: Boolean? = null,
        private var horizontalAccuracy: Double? = null,
        private var wifiConnected: Boolean? = null,
        private var envId: String? = null,
        private var verticalAccuracy: Double? = null,
        private var envChecksum: String? = null,
        private var libCount: Int? = null,
        private var systemTimeZone: String? = null,
        private var versionChecksum: String? = null,
        private var deviceName: String? = null,
        private var deviceOs: String? = null,
        private var sourceApp: String? = null,
        private var language: String? = null,
        private var epoch: TimestampInMs? = null,
        private var device: String? = null,
        private var cpuType: String? = null,
        private var source: String? = null,
        private var specVersion: String? = null,
        private var userAgent: String? = null,
        private var browserName: String? = null,
        private var browserVersion: String? = null,
        private var userInteractionData: UserInteractionData? = null
    ) {
        // Each setter below stores its argument, null included, and returns this Builder through
        // apply, so calls chain, as in builder().data("a").session(null).build(). Passing null
        // clears a value that toBuilder() copied in, and setting a field twice keeps the last
        // value.
        fun data(data: String?) = apply { this.data = data }
        fun session(session: String?) = apply { this.session = session }
        fun androidId(androidId: String?) = apply { this.androidId = androidId }
        fun version(version: String?) = apply { this.version = version }
        fun batteryStatus(batteryStatus: String?) = apply { this.batteryStatus = batteryStatus }
        fun carrier(carrier: String?) = apply { this.carrier = carrier }
        fun carrierMcc(carrierMcc: String?) = apply { this.carrierMcc = carrierMcc }
        fun carrierMnc(carrierMnc: String?) = apply { this.carrierMnc = carrierMnc }
        fun simSerial(simSerial: String?) = apply { this.simSerial = simSerial }
        fun cpuAbi(cpuAbi: String?) = apply { this.cpuAbi = cpuAbi }
        fun phoneNumber(phoneNumber: String?) = apply { this.phoneNumber = phoneNumber }
        // Stores the DeviceIds reference itself rather than a copy, so the caller and the built
        // DeviceData share that object. DeviceIds has only val properties, so sharing it cannot
        // change the built value.
        fun deviceIds(deviceIds: DeviceIds?) = apply { this.deviceIds = deviceIds }
        fun md5(md5: String?) = apply { this.md5 = md5 }
        fun ipAddress(ipAddress: String?) = apply { this.ipAddress = ipAddress }
        fun deviceModel(deviceModel: String?) = apply { this.deviceModel = deviceModel }
        fun deviceOsName(deviceOsName: String?) = apply { this.deviceOsName = deviceOsName }
        fun deviceOsVersion(deviceOsVersion: String?) = apply { this.deviceOsVersion = deviceOsVersion }
        fun imsi(imsi: String?) = apply { this.imsi = imsi }
        // The numeric location and battery setters take values as given and check no range, NaN or
        // unit. For example, batteryLevel(-1.0) or deviceLatitude(500.0) is stored unchanged.
        fun batteryLevel(batteryLevel: Double?) = apply { this.batteryLevel = batteryLevel }
        fun deviceAltitude(deviceAltitude: Double?) = apply { this.deviceAltitude = deviceAltitude }
        fun deviceLongitude(deviceLongitude: Double?) = apply { this.deviceLongitude = deviceLongitude }
        fun deviceLatitude(deviceLatitude: Double?) = apply { this.deviceLatitude = deviceLatitude }
        fun locationServiceEnabled(locationServiceEnabled: Boolean?) = apply { this.locationServiceEnabled = locationServiceEnabled }
        fun mockGpsOn(mockGpsOn: Boolean?) = apply { this.mockGpsOn = mockGpsOn }
        fun emulator(emulator: Boolean?) = apply { this.emulator = emulator }
        fun rooted(rooted: Boolean?) = apply { this.rooted = rooted }
        fun course(course: Double?) = apply { this.course = course }
        fun speed(speed: Double?) = apply { this.speed = speed }
        fun unknownSources(unknownSources: Boolean?) = apply { this.unknownSources = unknownSources }
        fun horizontalAccuracy(horizontalAccuracy: Double?) = apply { this.horizontalAccuracy = horizontalAccuracy }
        fun wifiConnected(wifiConnected: Boolean?) = apply { this.wifiConnected = wifiConnected }
        fun envId(envId: String?) = apply { this.envId = envId }
        fun verticalAccuracy(verticalAccuracy: Double?) = apply { this.verticalAccuracy = verticalAccuracy }
        fun envChecksum(envChecksum: String?) = apply { this.envChecksum = envChecksum }
        // libCount is the only Int field. A null argument means the value is absent, which is
        // distinct from 0.
        fun libCount(libCount: Int?) = apply { this.libCount = libCount }
        fun systemTimeZone(systemTimeZone: String?) = apply { this.systemTimeZone = systemTimeZone }
        fun versionChecksum(versionChecksum: String?) = apply { this.versionChecksum = versionChecksum }
        fun deviceName(deviceName: String?) = apply { this.deviceName = deviceName }
        fun deviceOs(deviceOs: String?) = apply { this.deviceOs = deviceOs }
        fun sourceApp(sourceApp: String?) = apply { this.sourceApp = sourceApp }
        fun language(language: String?) = apply { this.language = language }
        // Takes a TimestampInMs wrapper rather than a raw number, so callers wrap the value first,
        // as stub() does with TimestampInMs.wrap.
        fun epoch(epoch: TimestampInMs?) = apply { this.epoch = epoch }
        fun device(device: String?) = apply { this.device = device }
        fun cpuType(cpuType: String?) = apply { this.cpuType = cpuType }
        fun source(source: String?) = apply { this.source = source }
        fun specVersion(specVersion: String?) = apply { this.specVersion = specVersion }
        fun userAgent(userAgent: String?) = apply { this.userAgent = userAgent }
        fun browserName(browserName: String?) = apply { this.browserName = browserName }
        fun browserVersion(browserVersion: String?) = apply { this.browserVersion = browserVersion }
        // Last setter. Like deviceIds, userInteractionData is stored by reference and is not
        // copied.
        fun userInteractionData(userInteractionData: UserInteractionData?) = apply { this.userInteractionData = userInteractionData }

        // Passes every current Builder value by name into the DeviceData constructor, so argument
        // order does not matter, and a field left out here would come out null. The Builder stays
        // usable afterwards: later setter calls affect only later builds, never an instance
        // already returned.
        fun build(): DeviceData = DeviceData(
            data = data,
            session = session,
            androidId = androidId,
            version = version,
            batteryStatus = batteryStatus,
            carrier = carrier,
            carrierMcc = carrierMcc,
            carrierMnc = carrierMnc,
            simSerial = simSerial,
            cpuAbi = cpuAbi,
            phoneNumber = phoneNumber,
            deviceIds = deviceIds,
            md5 = md5,
            ipAddress = ipAddress,
            deviceModel = deviceModel,
            deviceOsName = deviceOsName,
            deviceOsVersion = deviceOsVersion,
            imsi = imsi,
            batteryLevel = batteryLevel,
            deviceAltitude = deviceAltitude,
            deviceLongitude = deviceLongitude,
            deviceLatitude = deviceLatitude,
            locationServiceEnabled = locationServiceEnabled,
            mockGpsOn = mockGpsOn,
            emulator = emulator,
            rooted = rooted,
            course = course,
            speed = speed,
            unknownSources = unknownSources,
            horizontalAccuracy = horizontalAccuracy,
            wifiConnected = wifiConnected,
            envId = envId,
            verticalAccuracy = verticalAccuracy,
            envChecksum = envChecksum,
            libCount = libCount,
            systemTimeZone = systemTimeZone,
            versionChecksum = versionChecksum,
            deviceName = deviceName,
            deviceOs = deviceOs,
            sourceApp = sourceApp,
            language = language,
            epoch = epoch,
            device = device,
            cpuType = cpuType,
            source = source,
            specVersion = specVersion,
            userAgent = userAgent,
            browserName = browserName,
            browserVersion = browserVersion,
            userInteractionData = userInteractionData
        )
    }

    // Copies all 50 properties into a new Builder, so d.toBuilder().build() equals d under
    // data-class equality. d.toBuilder().speed(3.5).build() differs from d only in speed, and d
    // itself is never changed. Kotlin's generated copy(speed = 3.5) gives the same result without
    // the intermediate Builder.
    fun toBuilder(): Builder = Builder(
        data = data,
        session = session,
        androidId = androidId,
        version = version,
        batteryStatus = batteryStatus,
        carrier = carrier,
        carrierMcc = carrierMcc,
        carrierMnc = carrierMnc,
        simSerial = simSerial,
        cpuAbi = cpuAbi,
        phoneNumber = phoneNumber,
        deviceIds = deviceIds,
        md5 = md5,
        ipAddress = ipAddress,
        deviceModel = deviceModel,
        deviceOsName = deviceOsName,
        deviceOsVersion = deviceOsVersion,
        imsi = imsi,
        batteryLevel = batteryLevel,
        deviceAltitude = deviceAltitude,
        deviceLongitude = deviceLongitude,
        deviceLatitude = deviceLatitude,
        locationServiceEnabled = locationServiceEnabled,
        mockGpsOn = mockGpsOn,
        emulator = emulator,
        rooted = rooted,
        course = course,
        speed = speed,
        unknownSources = unknownSources,
        horizontalAccuracy = horizontalAccuracy,
        wifiConnected = wifiConnected,
        envId = envId,
        verticalAccuracy = verticalAccuracy,
        envChecksum = envChecksum,
        libCount = libCount,
        systemTimeZone = systemTimeZone,
        versionChecksum = versionChecksum,
        deviceName = deviceName,
        deviceOs = deviceOs,
        sourceApp = sourceApp,
        language = language,
        epoch = epoch,
        device = device,
        cpuType = cpuType,
        source = source,
        specVersion = specVersion,
        userAgent = userAgent,
        browserName = browserName,
        browserVersion = browserVersion,
        userInteractionData = userInteractionData
    )

    // With @JvmStatic on each member, Java can call DeviceData.builder() and DeviceData.stub()
    // without going through Companion.
    companion object {
        // builder() returns a Builder with every field null, the same as calling the Builder()
        // constructor directly.
        @JvmStatic
        fun builder() = Builder()

        // Fills each field with one RandomUtil call matched to its type: nullable strings, doubles
        // and booleans, and nullableRandomInt for the one Int. The nested DeviceIds and
        // UserInteractionData come from their own stub() calls inside RandomUtil.nullableOf, so
        // one call can build a whole object tree. epoch wraps RandomUtil.randomDouble() in
        // TimestampInMs.wrap inside nullableOf.
        @JvmStatic
        fun stub(): DeviceData = DeviceData(
            data = RandomUtil.nullableRandomString(),
            session = RandomUtil.nullableRandomString(),
            androidId = RandomUtil.nullableRandomString(),
            version = RandomUtil.nullableRandomString(),
            batteryStatus = RandomUtil.nullableRandomString(),
            carrier = RandomUtil.nullableRandomString(),
            carrierMcc = RandomUtil.nullableRandomString(),
            carrierMnc = RandomUtil.nullableRandomString(),
            simSerial = RandomUtil.nullableRandomString(),
            cpuAbi = RandomUtil.nullableRandomString(),
            phoneNumber = RandomUtil.nullableRandomString(),
            deviceIds = RandomUtil.nullableOf { DeviceIds.stub() },
            md5 = RandomUtil.nullableRandomString(),
            ipAddress = RandomUtil.nullableRandomString(),
            deviceModel = RandomUtil.nullableRandomString(),
            deviceOsName = RandomUtil.nullableRandomString(),
            deviceOsVersion = RandomUtil.nullableRandomString(),
            imsi = RandomUtil.nullableRandomString(),
            batteryLevel = RandomUtil.nullableRandomDouble(),
            deviceAltitude = RandomUtil.nullableRandomDouble(),
            deviceLongitude = RandomUtil.nullableRandomDouble(),
            deviceLatitude = RandomUtil.nullableRandomDouble(),
            locationServiceEnabled = RandomUtil.nullableRandomBoolean(),
            mockGpsOn = RandomUtil.nullableRandomBoolean(),
            emulator = RandomUtil.nullableRandomBoolean(),
            rooted = RandomUtil.nullableRandomBoolean(),
            course = RandomUtil.nullableRandomDouble(),
            speed = RandomUtil.nullableRandomDouble(),
            unknownSources = RandomUtil.nullableRandomBoolean(),
            horizontalAccuracy = RandomUtil.nullableRandomDouble(),
            wifiConnected = RandomUtil.nullableRandomBoolean(),
            envId = RandomUtil.nullableRandomString(),
            verticalAccuracy = RandomUtil.nullableRandomDouble(),
            envChecksum = RandomUtil.nullableRandomString(),
            libCount = RandomUtil.nullableRandomInt(),
            systemTimeZone = RandomUtil.nullableRandomString(),
            versionChecksum = RandomUtil.nullableRandomString(),
            deviceName = RandomUtil.nullableRandomString(),
            deviceOs = RandomUtil.nullableRandomString(),
            sourceApp = RandomUtil.nullableRandomString(),
            language = RandomUtil.nullableRandomString(),
            epoch = RandomUtil.nullableOf { TimestampInMs.wrap(RandomUtil.randomDouble()) },
            device = RandomUtil.nullableRandomString(),
            cpuType = RandomUtil.nullableRandomString(),
            source = RandomUtil.nullableRandomString(),
            specVersion = RandomUtil.nullableRandomString(),
            userAgent = RandomUtil.nullableRandomString(),
            browserName = RandomUtil.nullableRandomString(),
            browserVersion = RandomUtil.nullableRandomString(),
            userInteractionData = RandomUtil.nullableOf { UserInteractionData.stub() }
        )
    }
}
