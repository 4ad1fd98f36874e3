/*
 * Plugin factory whose plugin is the LifecycleRouter returned by the parent's
 * dynamicDependencies(). The plugin is not constructed here. isApplicable always answers true, so
 * the device-data switch from ObserveDeviceDataSwitches is the only gate this code applies. The
 * CompanionType dependency is never read.
 */
package app.devicedata

import app.mobileconfig.ObserveDeviceDataSwitches
import app.plugin.factory.PluginDependency
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask

class DynamicDeviceDataPluginFactory(private val parent: DynamicPluginDependencies) :
  PluginFactory<PluginDependency.CompanionType, CacheCleanupTask> {

  override fun createNewPlugin(dependency: PluginDependency.CompanionType): CacheCleanupTask {
    return createDynamicPlugin(dependency)
  }

  override fun isApplicable(dependency: PluginDependency.CompanionType): Boolean {
    return isDynamicPluginApplicable(dependency)
  }

  fun createDynamicPlugin(dynamicDependency: PluginDependency.CompanionType): CacheCleanupTask {
    // Whether each call returns the same instance depends on how the parent implements
    // dynamicDependencies().
    return parent.dynamicDependencies()
  }

  override fun pluginSwitch(): PluginSwitch {
    return ObserveDeviceDataSwitches.create().observeDeviceDataPluginSwitch()
  }

  fun isDynamicPluginApplicable(dynamicDependency: PluginDependency.CompanionType): Boolean {
    return true
  }

  interface DynamicPluginDependencies {
    fun dynamicDependencies(): LifecycleRouter
  }
}
