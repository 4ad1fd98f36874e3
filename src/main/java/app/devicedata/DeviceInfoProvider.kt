/*
 * Assembles a DeviceAppContextualData snapshot from several sources: a thermal-state name from
 * ThermalStateNameProvider, a battery level and a build-dependent name from AnalyticsDataCodec,
 * network and power flags from DevicePropertiesProvider, and the default Locale. deviceInfo is a
 * getter, so every read queries all sources again and builds a new object. Only the build-type
 * check is fixed at construction.
 */
package app.devicedata

import app.device2.DeviceAppContextualData
import app.flavor.AppInfo
import device.info.DevicePropertiesProvider
import java.util.Locale
import platform.util.AnalyticsDataCodec

class DeviceInfoProvider(
    private val devicePropertiesProvider: DevicePropertiesProvider,
    private val deviceThermalStateMapper: ThermalStateNameProvider,
    private val batteryReporter: AnalyticsDataCodec,
    presidioBuildConfig: AppInfo) {

  // evaluated once at construction
  private val eatsEnabled: Boolean = EatsBuildChecker.isEatsBuild(presidioBuildConfig)

  val deviceInfo: DeviceAppContextualData
    get() = DeviceAppContextualData(
        deviceThermalStateMapper.getThermalStateName(),
        batteryLevel,
        thermalState,
        Locale.getDefault().toString(),
        Locale.getDefault().language,
        providerString,
        isProviderFlagSet,
        providerBoolean,
        providerBooleanAlt,
        providerBooleanOther
    )

  // a negative level means it is not available
  private val batteryLevel: Double?
    get() {
      val batteryLevel = batteryReporter.batteryLevel()
      // For example, a level of -1.0 becomes null, while 0.0 and any higher value pass through
      // unchanged.
      return if (batteryLevel < 0) null else batteryLevel
    }

  private val thermalState: String?
    get() = if (eatsEnabled) batteryReporter.eatsName().value else batteryReporter.fallbackName()

  private val providerString: String?
    get() = devicePropertiesProvider.localIpAddress()

  private val isProviderFlagSet: Boolean
    get() = devicePropertiesProvider.isWiFiConnected

  private val providerBoolean: Boolean?
    get() = devicePropertiesProvider.voiceover()

  private val providerBooleanAlt: Boolean?
    get() = devicePropertiesProvider.isPowerSaveMode

  private val providerBooleanOther: Boolean?
    get() = devicePropertiesProvider.isDeviceIdleMode

  object EatsBuildChecker {
    fun isEatsBuild(presidioBuildConfig: AppInfo): Boolean = isEatsConfig(presidioBuildConfig)
    private fun isEatsConfig(presidioBuildConfig: AppInfo) = presidioBuildConfig.type === AppInfo.AppType.EATS
  }
}
