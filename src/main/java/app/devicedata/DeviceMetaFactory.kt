/*
 * Flattens a DeviceMetaModel into one DeviceMeta through its builder. The model holds mutable
 * parts (third-party data, app-contextual data, contextual data and fingerprint) and immutable
 * parts (fixture, spec and properties data). buildDeviceMeta only unpacks the model, and
 * assembleDeviceMeta copies each field across. DeviceMetaStreamer calls it on every publish tick.
 */
package app.devicedata

import app.device2.DeviceAppContextualData
import app.device2.DeviceContextualData
import app.device2.DeviceFingerprint
import app.device2.DeviceFixtureData
import app.device2.DeviceMetaModel
import app.device2.DevicePropertiesData
import app.device2.DeviceSpecData
import app.device2.DeviceThirdPartyData
import com.uber.reporter.ConverterUtils
import com.uber.reporter.model.meta.DeviceMetaMapper
import com.uber.reporter.model.meta.experimental.DeviceMeta

object DeviceMetaFactory {
    @JvmStatic
    fun buildDeviceMeta(model: DeviceMetaModel): DeviceMeta =
        with(model.mutable) {
            assembleDeviceMeta(
                deviceThirdPartyData,
                deviceAppContextualData,
                contextualData,
                fingerprint,
                model.immutable.deviceFixtureData,
                model.immutable.deviceSpecData,
                model.immutable.devicePropertiesData
            )
        }

    /**
     * The app device uuid is force-unwrapped, so a fingerprint without one throws
     * NullPointerException and aborts the whole build; the other fingerprint ids may be null.
     * Rooted, wifi, voiceover, power-save and idle flags go through
     * ConverterUtils.nullIfFalseBoolean instead of being set directly. Device type is derived from
     * isTablet by DeviceMetaMapper, and the Uscan model flag is always set to null.
     */
    private fun assembleDeviceMeta(
        thirdPartyData: DeviceThirdPartyData,
        appContextualData: DeviceAppContextualData,
        contextualData: DeviceContextualData,
        fingerprint: DeviceFingerprint,
        fixtureData: DeviceFixtureData,
        specData: DeviceSpecData,
        propertiesData: DevicePropertiesData
    ): DeviceMeta = DeviceMeta.builder()
        .setAppDeviceUuid(fingerprint.appDeviceUuid()!!.value)
        .setDrmId(fingerprint.mediaDrmId()?.value)
        .setGoogleAdvertisingId(fingerprint.googleAdvertisingId()?.value)
        .setInstallationId(fixtureData.installationId)
        .setIsRooted(ConverterUtils.nullIfFalseBoolean(fixtureData.isRooted))
        .setAvailStorage(fixtureData.availableStorage)
        .setDeviceType(DeviceMetaMapper.deviceType(fixtureData.isTablet))
        .setDeviceTheme(contextualData.deviceTheme)
        .setUserPreferenceTheme(contextualData.userPreferenceTheme)
        .setYearClass(thirdPartyData.yearClass)
        .setGooglePlayServicesStatus(thirdPartyData.googlePlayServicesStatus)
        .setGooglePlayServicesVersion(thirdPartyData.googlePlayServicesVersion)
        .setBatteryLevel(appContextualData.batteryLevel)
        .setBatteryStatus(appContextualData.batteryStatus)
        .setLocale(appContextualData.locale)
        .setThermalState(appContextualData.thermalState)
        .setLanguage(appContextualData.language)
        .setIpAddress(appContextualData.localIpAddress)
        .setWifiConnected(ConverterUtils.nullIfFalseBoolean(appContextualData.isWiFiConnected))
        .setVoiceover(ConverterUtils.nullIfFalseBoolean(appContextualData.voiceover))
        .setIsPowerSaveMode(ConverterUtils.nullIfFalseBoolean(appContextualData.isPowerSaveMode))
        .setIsDeviceIdleMode(ConverterUtils.nullIfFalseBoolean(appContextualData.isDeviceIdleMode))
        .setOsType(propertiesData.osType)
        .setOsVersion(propertiesData.osVersion)
        .setCpuAbi(propertiesData.cpuAbi)
        .setOsArch(propertiesData.osArch)
        .setManufacturer(propertiesData.manufacturer)
        .setModel(propertiesData.model)
        .setScreenDensity(specData.screenDensity)
        .setScreenHeightPixels(specData.screenHeightPixels)
        .setScreenWidthPixels(specData.screenWidthPixels)
        .setIsUscanModelAvailable(null)
        .build()
}
