/*
 * Supplies the inbound latency monitoring cleanup task as a plugin. It builds the task from a
 * motif scope fed by the parent dependencies, enables it through a ReporterHelper flag, and ties
 * it to a switch from the plugin registry.
 */
package com.uber.reporter

import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry
import com.uber.reporter.xp_log.XpLogInboundLatencyMonitoringAppWorkerScope
import com.uber.reporter.xp_log.XpLogInboundLatencyMonitoringDependencies
import motif.ScopeFactory

class InboundLatencyPluginFactory(private val parent: ExcessiveMessageReporterParent) :
    PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

  /**
   * The parent must provide both the scope's dependencies and the config used for the enable
   * check.
   */
  interface ExcessiveMessageReporterParent : XpLogInboundLatencyMonitoringDependencies {
    fun config(): ReporterHelper
  }

  override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
    return buildPlugin(dynamicDependency)
  }

  override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean {
    return isEnabled(dynamicDependency)
  }

  /**
   * Creates a new scope on every call and returns that scope's cleanup task.
   */
  fun buildPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask =
      ScopeFactory.create(XpLogInboundLatencyMonitoringAppWorkerScope::class.java, parent)
          .cacheCleanupTask

  /**
   * The flag is read on each isApplicable call, so a changed config takes effect at the next
   * check.
   */
  fun isEnabled(dynamicDependency: PluginCreator.CompanionType): Boolean {
    return parent.config().isXpLogInboundLatencyMonitoringEnabled()
  }
  override fun pluginSwitch(): PluginSwitch =
      PluginRegistry.instance().appBelveRenPluginSwitch()
}
