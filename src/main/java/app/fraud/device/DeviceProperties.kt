/*
 * An abstract view whose four accessors each return one group of properties; create wraps four
 * given groups in DefaultDeviceProperties, which supplies those accessors. Every group is a data
 * class of nullable fields with JvmName getters, so Java calls carrier() rather than getCarrier().
 * The location and identifier groups also have builders, while the static and dynamic groups are
 * made by their constructors.
 */
package app.fraud.device

import app.device2.AppSetId
import app.device2.InstallationIdProvider
import app.device2.MediaDrmId

/**
 * The device's properties in four groups: fixed ones (hardware, OS, app), changing ones (battery, network),
 * the location and the identifiers. FraudDeviceDataMapper maps them to the fraud device data.
 */
abstract class DeviceProperties {

    abstract fun staticProperties(): DeviceDataBuilder

    abstract fun dynamicProperties(): DeviceInfoBuilder

    abstract fun locationProperties(): LocationProperties

    abstract fun identifierProperties(): IdentifierProperties

    /** Properties fixed for the install: hardware, OS and the app's version. */
    data class DeviceDataBuilder(
        @get:JvmName("carrier") val carrier: String?,
        @get:JvmName("carrierMcc") val carrierMcc: String?,
        @get:JvmName("carrierMnc") val carrierMnc: String?,
        @get:JvmName("cpuAbi") val cpuAbi: String?,
        @get:JvmName("deviceModel") val deviceModel: String?,
        @get:JvmName("deviceOsName") val deviceOsName: String?,
        @get:JvmName("deviceOsVersion") val deviceOsVersion: String?,
        @get:JvmName("emulator") val emulator: Boolean?,
        @get:JvmName("rooted") val rooted: Boolean?,
        @get:JvmName("sourceApp") val sourceApp: String?,
        @get:JvmName("versionChecksum") val versionChecksum: String?,
        @get:JvmName("version") val version: String?
    )

    /** Properties read again on each build: battery, network, location settings. */
    data class DeviceInfoBuilder(
        @get:JvmName("batteryLevel") val batteryLevel: Double?,
        @get:JvmName("batteryStatus") val batteryStatus: String?,
        @get:JvmName("imsi") val imsi: String?,
        @get:JvmName("ipAddress") val ipAddress: String?,
        @get:JvmName("locationServiceEnabled") val locationServiceEnabled: Boolean?,
        @get:JvmName("mockGpsOn") val mockGpsOn: Boolean?,
        @get:JvmName("phoneNumber") val phoneNumber: String?,
        @get:JvmName("simSerial") val simSerial: String?,
        @get:JvmName("wifiConnected") val wifiConnected: Boolean?
    )

    /**
     * Every reading is nullable, so a missing value can be null rather than a number. The builder
     * below starts all seven at null.
     */
    data class LocationProperties(
        @get:JvmName("course") val course: Double?,
        @get:JvmName("altitude") val altitude: Double?,
        @get:JvmName("latitude") val latitude: Double?,
        @get:JvmName("longitude") val longitude: Double?,
        @get:JvmName("horizontalAccuracy") val horizontalAccuracy: Double?,
        @get:JvmName("verticalAccuracy") val verticalAccuracy: Double?,
        @get:JvmName("speed") val speed: Double?
    ) {
        // Setters overwrite the stored value and return the builder; a value never set reaches the
        // result as null. The built data class is immutable, so later setter calls do not change a
        // LocationProperties already built.
        class Builder {
            private var course: Double? = null
            private var altitude: Double? = null
            private var latitude: Double? = null
            private var longitude: Double? = null
            private var horizontalAccuracy: Double? = null
            private var verticalAccuracy: Double? = null
            private var speed: Double? = null

            fun course(value: Double?) = apply { course = value }
            fun altitude(value: Double?) = apply { altitude = value }
            fun latitude(value: Double?) = apply { latitude = value }
            fun longitude(value: Double?) = apply { longitude = value }
            fun horizontalAccuracy(value: Double?) = apply { horizontalAccuracy = value }
            fun verticalAccuracy(value: Double?) = apply { verticalAccuracy = value }
            fun speed(value: Double?) = apply { speed = value }

            /**
             * Arguments are passed by position in constructor order, course first and speed last.
             * Because all seven are Double, reordering the constructor's parameters would silently
             * swap values instead of failing to compile.
             */
            fun build() = LocationProperties(course, altitude, latitude, longitude, horizontalAccuracy, verticalAccuracy, speed)
        }

        // JvmStatic gives Java callers LocationProperties.builder() without the Companion
        // qualifier.
        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    /**
     * The device's identifiers: the app's device uuid (as the installation id), the device id (as the android
     * id), the advertising, MediaDrm and app set ids. No cloud id is collected on this platform.
     */
    data class IdentifierProperties(
        @get:JvmName("googleAdvertisingId") val googleAdvertisingId: GoogleAdvertisingId?,
        @get:JvmName("androidId") val androidId: String?,
        @get:JvmName("cloudId") val cloudId: String?,
        @get:JvmName("installationId") val installationId: InstallationIdProvider?,
        @get:JvmName("mediaDrmId") val mediaDrmId: MediaDrmId?,
        @get:JvmName("appSetId") val appSetId: AppSetId?
    ) {
        /**
         * Setter names follow the source fields rather than the property names: appDeviceUuid
         * fills installationId, deviceId fills androidId and appSetIdInfoEntity fills appSetId.
         * For example, builder().deviceId("a").build() gives androidId "a" with every other field
         * null.
         */
        class Builder {
            private var appDeviceUuid: InstallationIdProvider? = null
            private var deviceId: String? = null
            private var googleAdvertisingId: GoogleAdvertisingId? = null
            private var mediaDrmId: MediaDrmId? = null
            private var appSetId: AppSetId? = null

            fun appDeviceUuid(value: InstallationIdProvider?) = apply { appDeviceUuid = value }
            fun deviceId(value: String?) = apply { deviceId = value }
            fun googleAdvertisingId(value: GoogleAdvertisingId?) = apply { googleAdvertisingId = value }
            fun mediaDrmId(value: MediaDrmId?) = apply { mediaDrmId = value }
            fun appSetIdInfoEntity(value: AppSetId?) = apply { appSetId = value }

            /**
             * The third argument fills cloudId, so a built value always has cloudId null; only the
             * constructor can give one. Positional order here must track the constructor's, since
             * androidId and cloudId are both String.
             */
            fun build() = IdentifierProperties(googleAdvertisingId, deviceId, null, appDeviceUuid, mediaDrmId, appSetId)
        }

        /**
         * JvmStatic lets Java callers write IdentifierProperties.builder() without the Companion
         * qualifier.
         */
        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    companion object {
        /**
         * The factory hands back DefaultDeviceProperties typed as the abstract class, so callers
         * depend only on the four accessors.
         */
        @JvmStatic
        fun create(
            staticProperties: DeviceDataBuilder,
            dynamicProperties: DeviceInfoBuilder,
            locationProperties: LocationProperties,
            identifierProperties: IdentifierProperties
        ): DeviceProperties = DefaultDeviceProperties(staticProperties, dynamicProperties, locationProperties, identifierProperties)
    }
}
