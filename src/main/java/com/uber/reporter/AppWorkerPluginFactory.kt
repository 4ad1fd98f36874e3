/*
 * Plugs a traffic-mirroring worker into the plugin system: the parent's config gates it, and each
 * creation builds a new scope from the parent.
 */
package com.uber.reporter

import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry

class AppWorkerPluginFactory(
  private val parent: ParentComponent
) : PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {

  interface ParentComponent : FirebaseTrafficMirroringAppWorkerScopeImpl.Dependencies {
    fun config(): ReporterConfigProvider
  }

  /**
   * Ignores the dynamic dependency; every call constructs a fresh scope and worker from the same
   * parent.
   */
  override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
    return FirebaseTrafficMirroringAppWorkerScopeImpl(parent).firebaseTrafficMirroringAppWorker()
  }

  override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean {
    return parent.config().isAppWorkerEnabled
  }

  override fun pluginSwitch(): PluginSwitch {
    return PluginRegistry.instance().appBelveRenPluginSwitch()
  }
}
