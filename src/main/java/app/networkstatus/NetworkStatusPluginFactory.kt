/*
 * Plugin factory whose plugin is the NetworkStatusReporter supplied by the parent component. The
 * CompanionType dependency is never read. isApplicable always passes, so whether the plugin runs
 * depends only on the switch taken from the shared PluginRegistry instance.
 */
package app.networkstatus

import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry

class NetworkStatusPluginFactory(private val parent: NetworkStatusComponent) : PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

  override fun createNewPlugin(dependency: PluginCreator.CompanionType): CacheCleanupTask {
    return createNetworkStatusPlugin(dependency)
  }

  override fun isApplicable(dependency: PluginCreator.CompanionType): Boolean {
    // The answer is always true.
    return isAlwaysApplicable(dependency)
  }

  /**
   * Returns the component's reporter as is; whether each call yields a new reporter depends on the
   * component.
   */
  fun createNetworkStatusPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask = parent.networkStatusReporter()

  override fun pluginSwitch(): PluginSwitch {
    return PluginRegistry.instance().appBelveRenPluginSwitch()
  }

  fun isAlwaysApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean = true

  interface NetworkStatusComponent {
    fun networkStatusReporter(): NetworkStatusReporter
  }
}
