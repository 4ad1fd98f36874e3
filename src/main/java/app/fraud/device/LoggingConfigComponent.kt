/*
 * Each call copies every field of the collected fraud device data into a new server DeviceData and
 * builds its DeviceIds from the data's ids plus the installation's uuid. The Android id is written
 * twice: once at the top level and once inside DeviceIds. The advertising id is the one id not
 * read from a field; it is looked up by key in the data's deviceIds map. The epoch comes from the
 * clock on each call, so two calls made at different moments give different epochs.
 */
package app.fraud.device

import com.uber.model.core.generated.rtapi.models.deviceData.DeviceData
import com.uber.model.core.generated.rtapi.models.deviceData.DeviceIds
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import com.zalrilix.fraud.model.FraudDeviceData
import platform.util.InstallationUuid
import time.Clock

/**
 * Assembles the device data sent to the server from the collected fraud device data, the install's id and
 * the time of assembly (the epoch).
 */
internal object LoggingConfigComponent {

    /**
     * The key of the advertising id in the data's deviceIds map; when the map has no entry under
     * it, the id is null.
     */
    private const val GOOGLE_ADVERTISING_ID = "googleAdvertisingId"

    /**
     * Lets Java callers write LoggingConfigComponent.assemble(...) without going through INSTANCE;
     * the clock's reading is turned into a Double and wrapped as TimestampInMs.
     */
    @JvmStatic
    fun assemble(data: FraudDeviceData, installationUuid: InstallationUuid, clock: Clock): DeviceData =
        DeviceData(
            androidId = data.androidId,
            version = data.version,
            batteryStatus = data.batteryStatus,
            carrier = data.carrier,
            carrierMcc = data.carrierMcc,
            carrierMnc = data.carrierMnc,
            simSerial = data.simSerial,
            cpuAbi = data.cpuAbi,
            phoneNumber = data.phoneNumber,
            deviceIds = DeviceIds(
                googleAdvertisingId = data.deviceIds[GOOGLE_ADVERTISING_ID],
                androidId = data.androidId,
                drmId = data.drmId,
                googleAppSetId = data.googleAppSetId,
                appDeviceId = data.appDeviceId,
                installationUuid = installationUuid.uuid,
                userCloudId = data.cloudId
            ),
            ipAddress = data.ipAddress,
            deviceModel = data.deviceModel,
            deviceOsName = data.deviceOsName,
            deviceOsVersion = data.deviceOsVersion,
            imsi = data.imsi,
            batteryLevel = data.batteryLevel,
            deviceAltitude = data.deviceAltitude,
            deviceLongitude = data.deviceLongitude,
            deviceLatitude = data.deviceLatitude,
            locationServiceEnabled = data.locationServiceEnabled,
            mockGpsOn = data.mockGpsOn,
            emulator = data.emulator,
            rooted = data.rooted,
            course = data.course,
            speed = data.speed,
            horizontalAccuracy = data.horizontalAccuracy,
            wifiConnected = data.wifiConnected,
            verticalAccuracy = data.verticalAccuracy,
            systemTimeZone = data.systemTimeZone,
            versionChecksum = data.versionChecksum,
            sourceApp = data.sourceApp,
            epoch = TimestampInMs.wrap(clock.now().toDouble())
        )
}
