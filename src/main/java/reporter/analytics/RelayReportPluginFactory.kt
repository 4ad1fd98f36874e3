/*
 * A plugin factory that applies to every dependency and gets the relay report plugin from its
 * parent component, under appBelveRenPluginSwitch.
 */
package reporter.analytics

import app.plugin.factory.PluginCreator
import app.plugin.factory.PluginFactory
import app.plugin.factory.PluginSwitch
import app.wiring.CacheCleanupTask
import app.wiring.PluginRegistry

/**
 * Individual plugin factory for the relay report plugin [RelayReportPlugin].
 */
class RelayReportPluginFactory(private val parent: RelayReportParent) :
    PluginFactory<PluginCreator.CompanionType, CacheCleanupTask> {
    override fun isApplicable(dynamicDependency: PluginCreator.CompanionType): Boolean = true

    override fun createNewPlugin(dynamicDependency: PluginCreator.CompanionType): CacheCleanupTask {
        // Each call defers to the parent, so whether a new instance comes back depends on how the
        // parent provides it.
        return parent.relayReportPlugin()
    }

    override fun pluginSwitch(): PluginSwitch = PluginRegistry.instance().appBelveRenPluginSwitch()

    /** [RelayReportPlugin] dependency tree. */
    interface RelayReportParent {
        // Supplies the fully wired plugin, so this factory needs no constructor arguments of its
        // own.
        fun relayReportPlugin(): RelayReportPlugin
    }
}
