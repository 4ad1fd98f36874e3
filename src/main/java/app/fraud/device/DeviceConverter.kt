/*
 * Maps a DeviceInfoProvider, plus a DeviceDataConfig, into the two DeviceDataModels builders:
 * buildDeviceInfo for locale, carrier and similar descriptive fields, buildDeviceData for screen,
 * memory, battery and app fields. Each call reads the provider's properties once and calls build()
 * a single time, so the result reflects the provider at that moment.
 */
package app.fraud.device

import device.info.DeviceInfoProvider
import logging.Logger
import java.util.TimeZone

internal object DeviceConverter {
    /**
     * Copies provider fields one to one except the time zone, which is the JVM default zone id
     * read at call time rather than a provider value.
     */
    fun buildDeviceInfo(provider: DeviceInfoProvider): DeviceDataModels.DeviceInfoBuilder {
        return DeviceDataModels.DeviceInfoBuilder.builder()
            .setManufacturer(provider.manufacturer)
            .setModel(provider.model)
            .setOsVersion(provider.osVersion)
            .setLocale(provider.locale)
            .setBrand(provider.brand)
            .setCountry(provider.country)
            .setCarrier(provider.carrier)
            .setNetwork(provider.network)
            .setTimeZone(TimeZone.getDefault().id)
            .setLanguage(provider.language)
            .build()
    }

    /**
     * Returns the provider's deviceId unchanged, after logging it with the calling thread's name;
     * a null deviceId throws NullPointerException, which aborts the whole buildDeviceData call.
     */
    private fun getDeviceMd5(info: DeviceInfoProvider): String {
        val deviceId: String? = info.deviceId
        Logger.withTag("device_data").debug("get md5:%s on thread %s.", deviceId, threadName)
        return deviceId!!
    }

    /**
     * Evaluated on every access, so it names whichever thread is running at that moment.
     */
    private val threadName: String
        get() {
            return Thread.currentThread().name
        }

    /**
     * Platform is fixed to Android; versionName and sourceApp come from config, every other field
     * from the provider.
     */
    fun buildDeviceData(provider: DeviceInfoProvider, config: DeviceDataConfig): DeviceDataModels.DeviceDataBuilder {
        return DeviceDataModels.DeviceDataBuilder.builder()
            .setDeviceMd5(getDeviceMd5(provider))
            .setVersionName(config.versionName)
            .setSourceApp(config.sourceApp)
            .setOsName(provider.osName)
            .setScreenWidth(provider.screenWidth)
            .setScreenHeight(provider.screenHeight)
            .setDensity(provider.density)
            .setRamSize(provider.ramSize)
            .setPlatform("Android")
            .setStorageSize(provider.storageSize)
            .setBatteryLevel(provider.batteryLevel)
            .setUptime(provider.uptime)
            .build()
    }
}
