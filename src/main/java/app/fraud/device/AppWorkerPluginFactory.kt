/*
 * Plugin factory that takes no dependency, always reports itself applicable, and hands out the
 * FraudAppWorker from its Parent as a CacheCleanupTask; whether the plugin runs is left to the
 * switch fetched from the PluginRegistry singleton.
 */
package app.fraud.device

import app.plugin.factory.PluginDependency
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry

class AppWorkerPluginFactory(private val parent: Parent) :
    PluginFactory<PluginDependency.NoDependency, CacheCleanupTask> {

    override fun isApplicable(noDependency: PluginDependency.NoDependency): Boolean {
        return true
    }

    override fun createNewPlugin(noDependency: PluginDependency.NoDependency): CacheCleanupTask {
        // The cast throws ClassCastException at runtime unless the worker returned by Parent is a
        // CacheCleanupTask.
        return parent.lifecycleCleanupWorker() as CacheCleanupTask
    }

    override fun pluginSwitch(): PluginSwitch {
        return PluginRegistry.instance().appBelveRenPluginSwitch()
    }

    interface Parent {
        fun lifecycleCleanupWorker(): FraudAppWorker
    }
}
