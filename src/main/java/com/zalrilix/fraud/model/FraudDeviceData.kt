/*
 * Immutable record of device, network, location and identifier fields, with a mutable builder that
 * fills them one at a time. Every field but deviceIds is nullable. The builder starts each of
 * those at null, so a field never set reaches the record as null, while deviceIds defaults to an
 * empty map. build passes the builder's fields to the constructor by position, and as a data class
 * its equality, hashCode and copy cover all 35 fields.
 */
package com.zalrilix.fraud.model

/**
 * The device's properties, location and identifiers as the fraud checks collect them
 * (FraudDeviceDataMapper fills it; the device data sent to the server is assembled from it).
 */
data class FraudDeviceData(
    val carrier: String?, val carrierMcc: String?, val carrierMnc: String?, val cpuAbi: String?,
    val deviceModel: String?, val deviceOsName: String?, val deviceOsVersion: String?,
    val emulator: Boolean?, val rooted: Boolean?, val sourceApp: String?,
    val batteryLevel: Double?, val batteryStatus: String?, val imsi: String?, val ipAddress: String?,
    val locationServiceEnabled: Boolean?, val mockGpsOn: Boolean?, val phoneNumber: String?,
    val simSerial: String?, val systemTimeZone: String?, val wifiConnected: Boolean?,
    val course: Double?, val deviceAltitude: Double?, val deviceLatitude: Double?, val deviceLongitude: Double?,
    val horizontalAccuracy: Double?, val verticalAccuracy: Double?, val speed: Double?,
    val versionChecksum: String?, val deviceIds: Map<String, String>, val version: String?,
    val androidId: String?, val cloudId: String?, val googleAppSetId: String?, val appDeviceId: String?,
    val drmId: String?
) {
    /**
     * Each setter returns this same builder through apply, so calls chain; setting a field twice
     * keeps the last value, and build can be called again to make another record from the current
     * values.
     */
    class Builder {
        private var carrier: String? = null
        private var carrierMcc: String? = null
        private var carrierMnc: String? = null
        private var cpuAbi: String? = null
        private var deviceModel: String? = null
        private var deviceOsName: String? = null
        private var deviceOsVersion: String? = null
        private var emulator: Boolean? = null
        private var rooted: Boolean? = null
        private var sourceApp: String? = null
        private var batteryLevel: Double? = null
        private var batteryStatus: String? = null
        private var imsi: String? = null
        private var ipAddress: String? = null
        private var locationServiceEnabled: Boolean? = null
        private var mockGpsOn: Boolean? = null
        private var phoneNumber: String? = null
        private var simSerial: String? = null
        private var systemTimeZone: String? = null
        private var wifiConnected: Boolean? = null
        private var course: Double? = null
        private var deviceAltitude: Double? = null
        private var deviceLatitude: Double? = null
        private var deviceLongitude: Double? = null
        private var horizontalAccuracy: Double? = null
        private var verticalAccuracy: Double? = null
        private var speed: Double? = null
        private var versionChecksum: String? = null
        /**
         * Never null; an empty map means no identifiers. The map given to setDeviceIds is kept by
         * reference, so a mutable map changed afterwards shows the change in the builder and in
         * any record built from it.
         */
        private var deviceIds: Map<String, String> = emptyMap()
        private var version: String? = null
        private var androidId: String? = null
        private var cloudId: String? = null
        private var googleAppSetId: String? = null
        private var appDeviceId: String? = null
        private var drmId: String? = null

        /**
         * Example: builder().setCarrier("x").setEmulator(false).build() gives carrier "x",
         * emulator false, deviceIds empty and every other field null.
         */
        fun setCarrier(value: String?) = apply { carrier = value }
        fun setCarrierMcc(value: String?) = apply { carrierMcc = value }
        fun setCarrierMnc(value: String?) = apply { carrierMnc = value }
        fun setCpuAbi(value: String?) = apply { cpuAbi = value }
        fun setDeviceModel(value: String?) = apply { deviceModel = value }
        fun setDeviceOsName(value: String?) = apply { deviceOsName = value }
        fun setDeviceOsVersion(value: String?) = apply { deviceOsVersion = value }
        /**
         * For the Boolean fields, null, false and true are three distinct values in the record.
         */
        fun setEmulator(value: Boolean?) = apply { emulator = value }
        fun setRooted(value: Boolean?) = apply { rooted = value }
        fun setSourceApp(value: String?) = apply { sourceApp = value }
        /**
         * No range check is made on the level or on any other number here; values pass through as
         * given.
         */
        fun setBatteryLevel(value: Double?) = apply { batteryLevel = value }
        fun setBatteryStatus(value: String?) = apply { batteryStatus = value }
        fun setImsi(value: String?) = apply { imsi = value }
        fun setIpAddress(value: String?) = apply { ipAddress = value }
        fun setLocationServiceEnabled(value: Boolean?) = apply { locationServiceEnabled = value }
        fun setMockGpsOn(value: Boolean?) = apply { mockGpsOn = value }
        fun setPhoneNumber(value: String?) = apply { phoneNumber = value }
        fun setSimSerial(value: String?) = apply { simSerial = value }
        fun setSystemTimeZone(value: String?) = apply { systemTimeZone = value }
        fun setWifiConnected(value: Boolean?) = apply { wifiConnected = value }
        fun setCourse(value: Double?) = apply { course = value }
        fun setDeviceAltitude(value: Double?) = apply { deviceAltitude = value }
        fun setDeviceLatitude(value: Double?) = apply { deviceLatitude = value }
        fun setDeviceLongitude(value: Double?) = apply { deviceLongitude = value }
        fun setHorizontalAccuracy(value: Double?) = apply { horizontalAccuracy = value }
        fun setVerticalAccuracy(value: Double?) = apply { verticalAccuracy = value }
        fun setSpeed(value: Double?) = apply { speed = value }
        fun setVersionChecksum(value: String?) = apply { versionChecksum = value }
        fun setDeviceIds(value: Map<String, String>) = apply { deviceIds = value }
        fun setVersion(value: String?) = apply { version = value }
        fun setAndroidId(value: String?) = apply { androidId = value }
        fun setCloudId(value: String?) = apply { cloudId = value }
        fun setGoogleAppSetId(value: String?) = apply { googleAppSetId = value }
        fun setAppDeviceId(value: String?) = apply { appDeviceId = value }
        fun setDrmId(value: String?) = apply { drmId = value }

        /**
         * Arguments must stay in the constructor's order; many neighbours share a type, such as
         * deviceLatitude and deviceLongitude (both Double?), so a swap would still compile.
         */
        fun build() = FraudDeviceData(carrier, carrierMcc, carrierMnc, cpuAbi, deviceModel, deviceOsName,
            deviceOsVersion, emulator, rooted, sourceApp, batteryLevel, batteryStatus, imsi, ipAddress,
            locationServiceEnabled, mockGpsOn, phoneNumber, simSerial, systemTimeZone, wifiConnected, course,
            deviceAltitude, deviceLatitude, deviceLongitude, horizontalAccuracy, verticalAccuracy, speed,
            versionChecksum, deviceIds, version, androidId, cloudId, googleAppSetId, appDeviceId, drmId)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
