/*
 * Plugs the parent component's host reporter into the plugin framework as a cache cleanup task.
 * Whether it applies is decided only by a config flag.
 */
package com.uber.reporter

import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry

class DynamicPluginFactory(private val parent: Dependencies) :
    PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

  /*--- PluginFactory interface override ---*/
  override fun createNewPlugin(
      dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
    // The host plugin must also implement CacheCleanupTask. Otherwise this cast throws
    // ClassCastException.
    return parent.hostPlugin() as CacheCleanupTask
  }

  override fun isApplicable(
          dynamicDependency: PluginCreator.CompanionType): Boolean {
    // The dynamic dependency is ignored, so the answer is the same for every input.
    return parent.config().isDynamicPluginEnabled
  }

  override fun pluginSwitch(): PluginSwitch {
    // The switch comes from the shared registry instance and not from the parent component.
    return PluginRegistry.instance().appBelveRenPluginSwitch()
  }

  /*--- Dependencies of the parent component as an interface ---*/
  interface Dependencies {
    fun hostPlugin(): AnalyticsStateReporter

    fun config(): ReporterConfigProvider
  }
}
