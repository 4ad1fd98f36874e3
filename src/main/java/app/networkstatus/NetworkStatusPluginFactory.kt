package app.networkstatus

import app.plugin.factory.PluginDependency
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry

/**
 * Plugin factory that hands out the component's network status reporter.
 */
class NetworkStatusPluginFactory(private val parent: NetworkStatusComponent) : PluginFactory {

  override fun createNewPlugin(dependency: Any): CacheCleanupTask {
    // Any dependency that is not a CompanionType throws ClassCastException here.
    return createNetworkStatusPlugin(dependency as PluginDependency.CompanionType)
  }

  override fun isApplicable(dependency: Any): Boolean {
    // Same cast as in createNewPlugin; the answer is then always true.
    return isAlwaysApplicable(dependency as PluginDependency.CompanionType)
  }

  fun createNetworkStatusPlugin(dynamicDependency: PluginDependency.CompanionType): CacheCleanupTask = parent.networkStatusReporter()

  override fun pluginSwitch(): PluginSwitch {
    // Gated by the shared common app-worker switch, not a switch of its own.
    return PluginRegistry.instance().appBelveRenPluginSwitch()
  }

  fun isAlwaysApplicable(dynamicDependency: PluginDependency.CompanionType): Boolean = true

  interface NetworkStatusComponent {
    fun networkStatusReporter(): NetworkStatusReporter
  }
}
