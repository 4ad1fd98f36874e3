package app.fraud.device

import app.fraud.device.DeviceProperties.DeviceDataBuilder
import app.fraud.device.DeviceProperties.DeviceInfoBuilder
import platform.util.DeviceInfoProvider
import platform.util.PlatformInfoProvider

/**
 * Reads the device's properties for DeviceDataSource: the fixed ones once per stream, the changing ones on
 * each build. Values the app has no reader for (IMSI, SIM serial, phone number, emulator and root checks,
 * the app's checksum) stay null.
 */
internal object DevicePropertiesFactory {

    private const val OS_NAME = "Android"

    fun buildDeviceData(provider: DeviceInfoProvider, config: DeviceDataConfig): DeviceDataBuilder {
        val platform = PlatformInfoProvider()
        return DeviceDataBuilder(
            carrier = provider.carrierName,
            carrierMcc = provider.mobileCountryCode,
            carrierMnc = provider.mobileNetworkCode,
            cpuAbi = platform.cpuAbis,
            deviceModel = platform.deviceModel,
            deviceOsName = OS_NAME,
            deviceOsVersion = platform.osVersion,
            emulator = null,
            rooted = null,
            sourceApp = config.sourceApp,
            versionChecksum = null,
            version = config.versionName
        )
    }

    fun buildDeviceInfo(provider: DeviceInfoProvider): DeviceInfoBuilder {
        // The provider reads -1 when no battery broadcast is there: no level then.
        val batteryLevel = provider.batteryLevel
        return DeviceInfoBuilder(
            batteryLevel = if (batteryLevel < 0) null else batteryLevel,
            batteryStatus = provider.batteryStatus,
            imsi = null,
            ipAddress = provider.getIpAddress(true),
            locationServiceEnabled = null,
            mockGpsOn = provider.isMockLocationEnabled(),
            phoneNumber = null,
            simSerial = null,
            wifiConnected = provider.isWifiConnected
        )
    }
}
