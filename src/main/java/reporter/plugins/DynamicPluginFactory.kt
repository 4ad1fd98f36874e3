/*
 * A plugin factory that applies to every dependency and builds a PluginInitializer around its
 * parent. It uses the same appBelveRenPluginSwitch as the relay report factory.
 */
package reporter.plugins

import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry
import com.uber.reporter.ReporterPlugins

class DynamicPluginFactory(private val parent: PluginParent) :
    PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {
    override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean = true

    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
        // A new initializer is created on every call, all of them sharing the one parent.
        return PluginInitializer(parent)
    }

    override fun pluginSwitch(): PluginSwitch = PluginRegistry.instance().appBelveRenPluginSwitch()

    interface PluginParent : ReporterPlugins.Parent
}
