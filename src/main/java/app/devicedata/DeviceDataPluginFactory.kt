/*
 * Creates the thermal-status polling task for the plugin system. createNewPlugin builds a new
 * ThermalStatusPoller from the application, parameter provider and device data provider that the
 * parent dependencies supply. isApplicable gates the plugin on a boolean read through
 * CachedParameter. pluginSwitch returns the device-data switch from ObserveDeviceDataSwitches.
 * Both methods accept the CompanionType dependency but never read it.
 */
package app.devicedata

import android.app.Application
import app.mobileconfig.ObserveDeviceDataSwitches
import app.parameters2.ParameterProvider
import app.plugin.factory.PluginDependency
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.CachedParameter

class DeviceDataPluginFactory(private val parent: DeviceDataPluginDependencies) :
  PluginFactory<PluginDependency.CompanionType, CacheCleanupTask> {

  override fun createNewPlugin(dependency: PluginDependency.CompanionType): CacheCleanupTask {
    // Only a companion-type dependency is accepted.
    return createThermalStatusPlugin(dependency)
  }

  override fun isApplicable(dependency: PluginDependency.CompanionType): Boolean {
    return isThermalPluginApplicable(dependency)
  }

  fun createThermalStatusPlugin(noDependency: PluginDependency.CompanionType): CacheCleanupTask {
    return ThermalStatusPoller(parent.application(), parent.cachedParameters(), parent.deviceProvider())
  }

  fun isThermalPluginApplicable(noDependency: PluginDependency.CompanionType): Boolean {
    // A new CachedParameter wrapper is built on every check, so the answer reflects the value the
    // cache holds at call time.
    val cachedParameter = CachedParameter.create(parent.cachedParameters()).cache()
    return cachedParameter.getCachedValue()
  }

  override fun pluginSwitch(): PluginSwitch {
    return ObserveDeviceDataSwitches.create().observeDeviceDataPluginSwitch()
  }

  interface DeviceDataPluginDependencies {
    fun application(): Application
    fun cachedParameters(): ParameterProvider
    fun deviceProvider(): DeviceDataProviderImpl
  }
}
