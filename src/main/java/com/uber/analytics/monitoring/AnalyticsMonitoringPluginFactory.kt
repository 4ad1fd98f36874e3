/*
 * Builds the analytics monitoring worker as a plugin. createNewPlugin creates a Motif scope from
 * the parent dependencies and returns its monitor. isApplicable allows creation only when the
 * reporter config flag is on, and pluginSwitch binds it to a switch from the plugin registry
 * singleton.
 */
package com.uber.analytics.monitoring

import com.uber.reporter.ReporterConfigProvider
import motif.ScopeFactory
import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry

/**
 * This component is responsible for monitoring different aspects of analytics.
 */
class AnalyticsMonitoringPluginFactory constructor(private val parent: Dependencies) :
    PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

  override fun createNewPlugin(noDependency: PluginCreator.CompanionType): CacheCleanupTask {
    return ScopeFactory.create(
        AnalyticsMonitoringAppWorkerScope::class.java, parent
    )
        .monitor
  }

  override fun isApplicable(noDependency: PluginCreator.CompanionType): Boolean {
    return parent.config().analyticsMonitoringEnabled()
  }

  /**
   * Parent must supply both the worker scope's dependencies and the config that isApplicable
   * reads.
   */
  interface Dependencies : AnalyticsMonitoringAppWorkerDependencies {
    fun config(): ReporterConfigProvider
  }

  override fun pluginSwitch(): PluginSwitch =
    PluginRegistry.instance().appBelveRenPluginSwitch()
}
